/*
 * Wraps the RelativeLayout root of item_select_area once bind confirms that a TextView under a
 * literal numeric ID sits inside it. Only the root is stored, so users of the binding must look up
 * the TextView again.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ItemSelectAreaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    public ItemSelectAreaBinding(@NonNull RelativeLayout relativeLayout) {
        this.root = relativeLayout;
    }

    @NonNull
    public static ItemSelectAreaBinding bind(@NonNull View view) {
        if (((TextView) ViewBindings.findChildViewById(view, 2131297961)) != null) {
            return new ItemSelectAreaBinding((RelativeLayout) view);
        }
        // The same literal is passed to getResourceName, so the message shows that ID's resource
        // name when the view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297961)));
    }

    @NonNull
    public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The one-argument inflate reaches here with a null viewGroup and z false, so nothing is
        // attached.
        View inflate = layoutInflater.inflate(R.layout.item_select_area, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
