/*
 * Binds the fragment_feedback_comment layout, rooted at a ScrollView. bind checks, in a fixed
 * order, that seven Buttons and seven TextViews exist under the root and throws on the first
 * absent one; then it casts the root and stores only that. Both inflate overloads create the tree
 * and route it through bind, so every binding obtained through inflate or bind has passed the same
 * checks. The public constructor does no checks of its own.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * 类 <code>FragmentFeedbackCommentBinding|fragment_feedback_comment</code> 的视图绑定
 *
 * @see com.calriria.doctor.R.layout#fragment_feedback_comment
 */
public final class FragmentFeedbackCommentBinding implements ViewBinding {
    /**
     * Only field: the child views verified in bind are not kept, so code that needs them has to
     * look them up from this root.
     */
    @NonNull
    public final ScrollView rootView;

    public FragmentFeedbackCommentBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params and stays unattached; for example,
        // inflate(inflater) behaves as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which is what bind needs;
        // attaching, when requested, is done by hand.
        View root = inflater.inflate(R.layout.fragment_feedback_comment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView is called
            // on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackCommentBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing one is reported
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnComment) == null) {
            // getResourceName turns the numeric ID into its package:type/name form for the
            // message; the throw stops bind before the root is cast.
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnComment)));
        }
        // The (Button) cast applies to the lookup result, so a view with this ID that is not a
        // Button makes bind throw ClassCastException; a null result passes the cast and reaches
        // the null test.
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnSatisfiedNo) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnSatisfiedNo)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnSatisfiedYes) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnSatisfiedYes)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnSolveNo) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnSolveNo)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnSolveYes) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnSolveYes)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnVisitNo) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnVisitNo)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnVisitYes) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnVisitYes)));
        }
        // From here the required views are TextViews, and the same cast rule applies to each of
        // them.
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvFeedbackCode) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvFeedbackCode)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvFeedbackCommitTime) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvFeedbackCommitTime)));
        }
        // This check and the next four give the ID as a numeric literal instead of an R.id
        // constant; the message still resolves the name through getResourceName, and only when the
        // check fails.
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299021) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299021)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299022) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299022)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299024) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299024)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299025) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299025)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299026) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299026)));
        }

        // Reached only when all fourteen children were found; a root that is not a ScrollView
        // throws ClassCastException here.
        ScrollView scrollView = (ScrollView) rootView;

        return new FragmentFeedbackCommentBinding(scrollView);
    }
}
