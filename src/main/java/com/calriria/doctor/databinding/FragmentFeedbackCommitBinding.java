/*
 * Binds the fragment_feedback_commit layout, rooted at a ConstraintLayout. bind requires a Button,
 * an EditText and two TextViews under the root and fails on the first one that is absent. It then
 * casts the root and keeps only that. The inflate overloads always finish by calling bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * 类 <code>FragmentFeedbackCommitBinding|fragment_feedback_commit</code> 的视图绑定
 *
 * @see com.calriria.doctor.R.layout#fragment_feedback_commit
 */
public final class FragmentFeedbackCommitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentFeedbackCommitBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself rather than parent; parent only lends
        // layout params until the optional addView.
        View root = inflater.inflate(R.layout.fragment_feedback_commit, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but no parent was given.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackCommitBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing one is reported
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnCommit) == null) {
            // The message names the missing ID by resource name, so the failure points at the
            // layout entry that has to be restored.
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnCommit)));
        }
        // etFeedback must be an EditText or the cast throws ClassCastException; a null result
        // passes the cast and is caught by the test.
        if ((EditText) ViewBindings.findChildViewById(rootView, R.id.etFeedback) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.etFeedback)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvFeedbackLength) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvFeedbackLength)));
        }
        // Numeric literal ID, turned into a name only when the failure message is built.
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299023) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299023)));
        }

        // The cast runs only after all four checks pass; a root that is not a ConstraintLayout
        // throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        return new FragmentFeedbackCommitBinding(constraintLayout);
    }
}
