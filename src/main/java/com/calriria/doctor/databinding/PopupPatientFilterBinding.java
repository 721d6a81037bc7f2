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

/**
 * Exposes only the root and a divider, although bind() also demands eighteen TextViews.
 */
public final class PopupPatientFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View viewDivider;

    public PopupPatientFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Requires eighteen TextViews and the divider under rootView. None of the TextViews is kept,
     * so code that needs them must find them again from getRoot(). Because the checks run in a
     * fixed order, the error names only the first missing view. For example, if the third and
     * tenth are both gone, the message names 2131299576.
     */
    @NonNull
    public static PopupPatientFilterBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so it always matches the check that just failed.
        int id = 2131299574;
        if (((TextView) ViewBindings.findChildViewById(rootView, 2131299574)) != null) {
            id = 2131299575;
            if (((TextView) ViewBindings.findChildViewById(rootView, 2131299575)) != null) {
                id = 2131299576;
                if (((TextView) ViewBindings.findChildViewById(rootView, 2131299576)) != null) {
                    id = 2131299577;
                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131299577)) != null) {
                        id = 2131299578;
                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131299578)) != null) {
                            id = 2131299579;
                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131299579)) != null) {
                                id = 2131299580;
                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131299580)) != null) {
                                    id = 2131299581;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131299581)) != null) {
                                        id = 2131299582;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131299582)) != null) {
                                            id = 2131299583;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131299583)) != null) {
                                                id = 2131299584;
                                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131299584)) != null) {
                                                    id = 2131299585;
                                                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131299585)) != null) {
                                                        id = 2131299586;
                                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131299586)) != null) {
                                                            id = 2131299587;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131299587)) != null) {
                                                                id = 2131299588;
                                                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131299588)) != null) {
                                                                    id = 2131299589;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131299589)) != null) {
                                                                        id = 2131299590;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131299590)) != null) {
                                                                            id = 2131299591;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131299591)) != null) {
                                                                                id = 2131299785;
                                                                                // This is an untyped View lookup, so a view of any
                                                                                // class under this id passes.
                                                                                View viewDivider = ViewBindings.findChildViewById(rootView, 2131299785);
                                                                                if (viewDivider != null) {
                                                                                    // The root is cast only after every child is found.
                                                                                    // A root that is not a ConstraintLayout throws
                                                                                    // ClassCastException rather than the missing-view
                                                                                    // error.
                                                                                    return new PopupPatientFilterBinding((ConstraintLayout) rootView, viewDivider);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName can itself throw Resources.NotFoundException for an id unknown to
        // rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupPatientFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPatientFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then uses addView, so bind() always gets the inflated root rather
        // than parent. A null parent with attachToParent true throws NullPointerException.
        View inflate = inflater.inflate(R.layout.popup_patient_filter, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
