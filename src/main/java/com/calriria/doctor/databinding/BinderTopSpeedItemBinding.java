/*
 * Checks that the binder_top_speed_item layout contains five text views and an XCountDownView,
 * then wraps its root ConstraintLayout. None of the six children is kept, so callers must look
 * them up through rootView themselves. inflate creates the layout and calls bind, so a layout
 * missing any of these IDs fails the same way on both paths.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.XCountDownView;

public final class BinderTopSpeedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public BinderTopSpeedItemBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static BinderTopSpeedItemBinding bind(@NonNull View view) {
        // The lookups go tvDoctor, tvGoAbout, tvNum, tvContent, tvSex, xCountDownView, with i
        // updated before each. If the first four are present and tvSex is missing, the message
        // names tvSex and the countdown view is never searched.
        int i = R.id.tvDoctor;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDoctor)) != null) {
            i = R.id.tvGoAbout;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvGoAbout)) != null) {
                i = R.id.tvNum;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvNum)) != null) {
                    i = R.id.tvContent;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvContent)) != null) {
                        i = R.id.tvSex;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvSex)) != null) {
                            i = R.id.xCountDownView;
                            // The countdown view is cast to the project's own XCountDownView type,
                            // so a plain view with that ID raises ClassCastException rather than
                            // reaching the null test.
                            if (((XCountDownView) ViewBindings.findChildViewById(view, R.id.xCountDownView)) != null) {
                                return new BinderTopSpeedItemBinding((ConstraintLayout) view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BinderTopSpeedItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderTopSpeedItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the inflated view is added to viewGroup, so that case needs a non-null
        // parent.
        View inflate = layoutInflater.inflate(R.layout.binder_top_speed_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
