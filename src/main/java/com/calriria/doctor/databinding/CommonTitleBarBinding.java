/*
 * Binds common_title_bar. bind checks four children of the root RelativeLayout in order and stores
 * two of them beside the root. The view under R.id.findChildViewById becomes lineView and the one
 * under R.id.findChildViewById2 becomes viewStatusBar. The AppCompatImageView and TextView at
 * numeric ids are checked only. CommonActivityLivenessMotionBinding.bind calls this bind on a
 * nested title bar purely for these checks.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class CommonTitleBarBinding implements ViewBinding {

    @NonNull
    public final View lineView;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View viewStatusBar;

    /**
     * Argument order is root, then the view for lineView, then the view for viewStatusBar; both
     * child parameters are plain View, so the compiler cannot catch a swap.
     */
    public CommonTitleBarBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull View view2) {
        this.rootView = relativeLayout;
        this.lineView = view;
        this.viewStatusBar = view2;
    }

    @NonNull
    public static CommonTitleBarBinding bind(@NonNull View view) {
        // i follows the lookup in progress, so with the image view missing the message names its
        // numeric id's resource rather than an earlier one.
        int i = R.id.findChildViewById;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.findChildViewById);
        if (findChildViewById != null) {
            i = 2131297364;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297364)) != null) {
                i = R.id.findChildViewById2;
                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.findChildViewById2);
                if (findChildViewById2 != null) {
                    i = 2131299676;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131299676)) != null) {
                        // The cast assumes a RelativeLayout root; another type fails with
                        // ClassCastException.
                        return new CommonTitleBarBinding((RelativeLayout) view, findChildViewById, findChildViewById2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CommonTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only; the view is attached below when z is true, which
        // then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.common_title_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
