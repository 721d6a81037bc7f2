/*
 * Binds the popup_input_center layout, whose root must be a LinearLayout: bind looks up six
 * children in a fixed order, throws a NullPointerException naming the first one missing, and
 * otherwise keeps the root and the lineView child.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

/**
 * Only the view with ID R.id.lineView is kept, in the field named view. The container, the
 * ClearEditText and three text views must exist but are not stored.
 */
public final class PopupInputCenterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View view;

    public PopupInputCenterBinding(@NonNull LinearLayout linearLayout, @NonNull View view) {
        this.rootView = linearLayout;
        // this is required because the parameter named view shadows the field of the same name.
        this.view = view;
    }

    @NonNull
    public static PopupInputCenterBinding bind(@NonNull View view) {
        // i is set before each lookup, so when a check fails the nested ifs fall through with that
        // check's ID; for example, a missing rightActionView leaves i at R.id.rightActionView.
        int i = R.id.actionLayout;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.actionLayout)) != null) {
            i = R.id.etContent;
            if (((ClearEditText) ViewBindings.findChildViewById(view, R.id.etContent)) != null) {
                i = R.id.leftActionView;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.leftActionView)) != null) {
                    i = R.id.lineView;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.lineView);
                    if (findChildViewById != null) {
                        i = R.id.rightActionView;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.rightActionView)) != null) {
                            i = R.id.titleView;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.titleView)) != null) {
                                // Reached only after all six lookups succeed; a root that is not a
                                // LinearLayout fails this cast with ClassCastException.
                                return new PopupInputCenterBinding((LinearLayout) view, findChildViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopupInputCenterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupInputCenterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if given, only supplies layout params during inflation; attaching happens
        // afterwards, so when z is true viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.popup_input_center, viewGroup, false);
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
