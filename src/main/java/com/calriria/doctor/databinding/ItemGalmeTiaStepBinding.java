/*
 * Binds item_newbie_task_step, a layout with a LinearLayout root, after bind has found an
 * ImageView ivHistory, an ImageView under a literal numeric ID, and a TextView tvConversionStep.
 * The checks run in that order and stop at the first absent view, which the NullPointerException
 * names. Like ItemGalmeTiaBinding, it keeps only the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ItemGalmeTiaStepBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public ItemGalmeTiaStepBinding(@NonNull LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @NonNull
    public static ItemGalmeTiaStepBinding bind(@NonNull View view) {
        int i = R.id.ivHistory;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivHistory)) != null) {
            // The literal ID is checked second here; when it is missing, getResourceName resolves
            // it at runtime for the message.
            i = 2131297570;
            if (((ImageView) ViewBindings.findChildViewById(view, 2131297570)) != null) {
                i = R.id.tvConversionStep;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvConversionStep)) != null) {
                    return new ItemGalmeTiaStepBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemGalmeTiaStepBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGalmeTiaStepBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup may be null only when z is false, since addView is called on it otherwise.
        View inflate = layoutInflater.inflate(R.layout.item_newbie_task_step, viewGroup, false);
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
