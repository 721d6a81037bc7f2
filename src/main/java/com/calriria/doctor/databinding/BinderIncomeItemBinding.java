/*
 * Binds the binder_income_item layout, which has a LinearLayout root, and keeps one child, the
 * divider view, alongside the root. bind checks six children in order: a ConstraintLayout, the
 * divider and four text views. It throws on the first absent one and otherwise passes only the
 * root and the divider to the constructor. inflate builds the tree and calls bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderIncomeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The view with id splitLine; it is the only child this binding keeps.
     */
    @NonNull
    public final View vDivider;

    public BinderIncomeItemBinding(@NonNull LinearLayout rootView, @NonNull View vDivider) {
        this.rootView = rootView;
        this.vDivider = vDivider;
    }

    @NonNull
    public static BinderIncomeItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the throw reports the right view.
        int id = R.id.itemLayout;
        ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, R.id.itemLayout);
        if (itemLayout != null) {
            id = R.id.splitLine;
            View vDivider = ViewBindings.findChildViewById(rootView, R.id.splitLine);
            if (vDivider != null) {
                id = R.id.tvFirst;
                // Names differ from ids here: tvAmount comes from tvFirst and tvOrderNumber from
                // tvMoney, and neither is stored.
                TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tvFirst);
                if (tvAmount != null) {
                    id = R.id.tvMoney;
                    TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, R.id.tvMoney);
                    if (tvOrderNumber != null) {
                        id = R.id.tvOrderTime;
                        TextView tvOrderTime = ViewBindings.findChildViewById(rootView, R.id.tvOrderTime);
                        if (tvOrderTime != null) {
                            id = R.id.tvPatientName;
                            TextView tvPatientName = ViewBindings.findChildViewById(rootView, R.id.tvPatientName);
                            if (tvPatientName != null) {
                                // Reached only when all six lookups succeed.
                                return new BinderIncomeItemBinding((LinearLayout) rootView, vDivider);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvOrderTime is absent, itemLayout, splitLine, tvFirst and tvMoney were all
        // found, id equals R.id.tvOrderTime, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but without attaching gives the root the parent's layout params,
        // while bind still receives the layout root.
        View root = inflater.inflate(R.layout.binder_income_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
