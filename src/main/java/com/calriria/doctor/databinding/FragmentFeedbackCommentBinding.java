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
     * The root ScrollView is the only view this binding exposes.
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done explicitly below, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_feedback_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackCommentBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing one is reported
        if ((Button) ViewBindings.findChildViewById(rootView, 2131296544) == null) {
            // The explicit Button cast means a view with this ID but of another class fails with
            // ClassCastException, not with this message.
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296544)));
        }
        // Checks run in ascending ID order, so when several views are missing, the lowest ID is
        // the one named.
        if ((Button) ViewBindings.findChildViewById(rootView, 2131296569) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296569)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, 2131296570) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296570)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, 2131296575) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296575)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, 2131296576) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296576)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, 2131296581) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296581)));
        }
        if ((Button) ViewBindings.findChildViewById(rootView, 2131296583) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296583)));
        }
        // The TextView checks come after every Button check, so with views of both kinds missing,
        // a Button is reported.
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299018) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299018)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299019) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299019)));
        }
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

        // The root's own class is checked only after all fourteen children pass, so a wrong root
        // type surfaces as ClassCastException here.
        ScrollView scrollView = (ScrollView) rootView;

        return new FragmentFeedbackCommentBinding(scrollView);
    }
}
