/*
 * Wraps the FrameLayout root of item_boil_city_layout once bind has confirmed a TextView with ID
 * nameView inside it. The TextView is only checked, not kept, so holders of this binding must find
 * it again from getRoot.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ItemBoilCityLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public ItemBoilCityLayoutBinding(@NonNull FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @NonNull
    public static ItemBoilCityLayoutBinding bind(@NonNull View view) {
        if (((TextView) ViewBindings.findChildViewById(view, R.id.nameView)) != null) {
            return new ItemBoilCityLayoutBinding((FrameLayout) view);
        }
        // Reached when the nameView lookup returns null; the message carries the resource name of
        // nameView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nameView)));
    }

    @NonNull
    public static ItemBoilCityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBoilCityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and then calling addView when z is true keeps the
        // attach step in this method; z true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.item_boil_city_layout, viewGroup, false);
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
