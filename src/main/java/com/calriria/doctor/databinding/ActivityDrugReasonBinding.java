/*
 * Binds the activity_drug_reason layout to typed fields. The inflate methods build the tree and
 * pass its root to bind, which finds five required views in order and stores them with the root,
 * or throws naming the first one missing. getContentView does not use that path and searches the
 * tree afresh on each call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDrugReasonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etText;

    @NonNull
    public final ConstraintLayout llLayout;

    @NonNull
    public final ConstraintLayout llTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValuesCount;

    public ActivityDrugReasonBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etText,
            @NonNull ConstraintLayout llLayout, @NonNull ConstraintLayout llTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvValuesCount) {
        this.rootView = rootView;
        this.etText = etText;
        this.llLayout = llLayout;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
        this.tvValuesCount = tvValuesCount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrugReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrugReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root, not parent, which
        // is what bind needs; parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_drug_reason, parent, false);
        // A true flag with a null parent fails at addView, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrugReasonBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so on a break out of this block it names the absent
        // view; when several are missing, only the first in this order is reported.
        missingId: {
            id = R.id.etText;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.llLayout;
            ConstraintLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.llTitle;
            ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValuesCount;
            TextView tvValuesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvValuesCount == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast requires the layout's
            // top element to be a ConstraintLayout.
            return new ActivityDrugReasonBinding((ConstraintLayout) rootView, etText, llLayout,
                    llTitle, tvTitle, tvValuesCount);
        }
        // For example, with etText absent, id still holds R.id.etText and the message ends in
        // id/etText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as contentView. */
  @NonNull
  public EditText getContentView() {
    // Unlike the bind lookups, findViewById also matches the root itself; it returns null when
    // contentView is not in the tree, and bind never checks this ID.
    return getRoot().findViewById(R.id.contentView);
  }
}
