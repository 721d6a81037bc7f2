/*
 * Binds the patient filter popup. bind confirms that eighteen text views are present in a fixed
 * order, yet keeps only the root ConstraintLayout and a divider view. Any absent id stops the
 * lookups and raises an exception naming it. The inflate overloads build the tree from
 * R.layout.popup_patient_filter and pass it to bind, so every entry point goes through the same
 * checks.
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

/**
 * Exposes only rootView and viewDivider. The filter text views that bind checks are not held, so
 * callers reach them through the root view.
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
     * The layout counts as valid only if every listed child exists. Each check is a separate
     * findChildViewById search, so a failure costs only the lookups up to that point.
     */
    @NonNull
    public static PopupPatientFilterBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a null result, it still holds the failing id
        // for the exception message.
        int id = R.id.tv_filter_buy_more;
        // A cast result compared with null only tests for presence. Nothing is stored from any of
        // the text view checks.
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_buy_more)) != null) {
            id = R.id.tv_filter_buy_one;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_buy_one)) != null) {
                // Raw numeric ids are treated just like named R.id constants: the view must exist
                // or the same exception is thrown, with the number passed to getResourceName for
                // the message.
                id = 2131299576;
                if (((TextView) ViewBindings.findChildViewById(rootView, 2131299576)) != null) {
                    id = R.id.tv_filter_interrogation_more;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_interrogation_more)) != null) {
                        id = R.id.tv_filter_interrogation_one;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_interrogation_one)) != null) {
                            id = 2131299579;
                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131299579)) != null) {
                                id = R.id.tv_filter_open_more;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_open_more)) != null) {
                                    id = R.id.tv_filter_open_one;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_open_one)) != null) {
                                        id = 2131299582;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131299582)) != null) {
                                            id = R.id.tv_filter_reset;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_reset)) != null) {
                                                id = R.id.tv_filter_sure;
                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_sure)) != null) {
                                                    // The time start and time end views are checked in
                                                    // the order written here, not in layout order; for
                                                    // example, a layout missing both reports
                                                    // tv_filter_time_end, because it is tried first.
                                                    id = R.id.tv_filter_time_end;
                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_time_end)) != null) {
                                                        id = R.id.tv_filter_time_one_money;
                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_time_one_money)) != null) {
                                                            id = R.id.tv_filter_time_one_year;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_time_one_year)) != null) {
                                                                id = R.id.tv_filter_time_start;
                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_time_start)) != null) {
                                                                    id = R.id.tv_filter_time_three_money;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_time_three_money)) != null) {
                                                                        id = 2131299590;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131299590)) != null) {
                                                                            id = 2131299591;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131299591)) != null) {
                                                                                // The divider is the last lookup and the only child
                                                                                // kept in the binding.
                                                                                id = R.id.viewDivider;
                                                                                View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
                                                                                if (viewDivider != null) {
                                                                                    // The root must be a ConstraintLayout, or this cast
                                                                                    // throws ClassCastException after all the checks
                                                                                    // have passed.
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
        // The nested ifs have no else branches, so every failed lookup lands here with id set to
        // that step's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupPatientFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPatientFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attach false to the inflater and adds the view itself when asked; a true
        // attachToParent with a null parent fails at addView.
        View inflate = inflater.inflate(R.layout.popup_patient_filter, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
