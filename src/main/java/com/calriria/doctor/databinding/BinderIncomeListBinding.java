/*
 * Binds the binder_income_list layout, which has a LinearLayout root. bind checks, in order, for a
 * RecyclerView and four text views under the root, throwing with the id of the first one absent.
 * It keeps only the root, so callers find the list and the text views through getRoot. inflate
 * produces the tree and feeds it to bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderIncomeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public BinderIncomeListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BinderIncomeListBinding bind(@NonNull View rootView) {
        // Each id assignment comes before its lookup, so a failing lookup leaves its own id for
        // the message.
        int id = R.id.mRecycler;
        // Assigned as RecyclerView, so a different widget type at mRecycler throws
        // ClassCastException on assignment.
        RecyclerView rcList = ViewBindings.findChildViewById(rootView, R.id.mRecycler);
        if (rcList != null) {
            // tvMonth comes from id tvMonth_0bac, tvMonthNumberText from tvTaxationMoney and
            // tvMonthText from tvTime.
            id = R.id.tvMonth_0bac;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tvMonth_0bac);
            if (tvMonth != null) {
                id = R.id.tvMonthNumber;
                TextView tvMonthNumber = ViewBindings.findChildViewById(rootView, R.id.tvMonthNumber);
                if (tvMonthNumber != null) {
                    id = R.id.tvTaxationMoney;
                    TextView tvMonthNumberText = ViewBindings.findChildViewById(rootView, R.id.tvTaxationMoney);
                    if (tvMonthNumberText != null) {
                        id = R.id.tvTime;
                        TextView tvMonthText = ViewBindings.findChildViewById(rootView, R.id.tvTime);
                        if (tvMonthText != null) {
                            // All five found; only the root goes into the binding.
                            return new BinderIncomeListBinding((LinearLayout) rootView);
                        }
                    }
                }
            }
        }
        // Example: with tvTaxationMoney missing, the first three lookups pass and the message
        // names tvTaxationMoney.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // bind receives the layout's own root because the inflater does not attach it.
        View root = inflater.inflate(R.layout.binder_income_list, parent, false);
        if (attachToParent) {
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
