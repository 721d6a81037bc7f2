/*
 * Binds the item_newbie_task layout to a wrapper around its ConstraintLayout root. bind requires
 * an ImageView under a literal numeric ID, then the TextViews tvFinishTaskCount, tvGoContinue and
 * tvGalmeTia, checked in that order. The first absent view ends the chain with a
 * NullPointerException naming it. The views found are not stored.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ItemGalmeTiaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ItemGalmeTiaBinding(@NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    public static ItemGalmeTiaBinding bind(@NonNull View view) {
        // This literal ID is also required by ItemGalmeTiaStepBinding, where it is checked
        // second.
        int i = 2131297570;
        // The same literal is passed to the lookup and held in i, so when this view is missing,
        // getResourceName resolves that value for the message.
        if (((ImageView) ViewBindings.findChildViewById(view, 2131297570)) != null) {
            i = R.id.tvFinishTaskCount;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvFinishTaskCount)) != null) {
                i = R.id.tvGoContinue;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvGoContinue)) != null) {
                    // If the first three views exist but tvGalmeTia does not, i ends as tvGalmeTia
                    // and that name appears in the message.
                    i = R.id.tvGalmeTia;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvGalmeTia)) != null) {
                        return new ItemGalmeTiaBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemGalmeTiaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGalmeTiaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout inflated is item_newbie_task, and the binding checks only the four views
        // tested in bind.
        View inflate = layoutInflater.inflate(R.layout.item_newbie_task, viewGroup, false);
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
