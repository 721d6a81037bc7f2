/*
 * Wraps the activity_edit_voice layout, whose root is a ConstraintLayout, and exposes four of its
 * child views plus the root. bind checks ten IDs in order, throws at the first absent one, and
 * then passes four of the found views to the constructor. getEditText returns one of those fields
 * instead of searching the tree again.
 */
package com.calriria.doctor.databinding;

import android.widget.EditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.SelectionEditText;

public final class ActivityEditVoiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SelectionEditText titleText;

    @NonNull
    public final TextView voiceOptionText;

    /**
     * The parameters are in a different order from the fields. bind passes voiceOptionText,
     * titleText, divider and imageView in exactly this order, so the two must change together.
     */
    public ActivityEditVoiceBinding(@NonNull ConstraintLayout rootView,
          @NonNull TextView voiceOptionText, @NonNull SelectionEditText titleText,
          @NonNull View divider, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView = imageView;
    this.titleText = titleText;
    this.voiceOptionText = voiceOptionText;
  }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_edit_voice, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since this branch calls addView on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditVoiceBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup skips the return and leaves id naming the view that was not
        // found.
        missingId: {
            id = R.id.editFrame;
            FrameLayout editFrame = ViewBindings.findChildViewById(rootView, id);
            if (editFrame == null) {
                break missingId;
            }
            id = R.id.optionFrame;
            FrameLayout optionFrame = ViewBindings.findChildViewById(rootView, id);
            if (optionFrame == null) {
                break missingId;
            }
            id = R.id.voiceOptionView;
            ConstraintLayout voiceOptionView = ViewBindings.findChildViewById(rootView, id);
            if (voiceOptionView == null) {
                break missingId;
            }
            id = R.id.chatInputSendView;
            // The local name differs from the ID chatInputSendView, and it is the ID that appears
            // in the failure message.
            TextView voiceOptionText = ViewBindings.findChildViewById(rootView, id);
            if (voiceOptionText == null) {
                break missingId;
            }
            id = R.id.chatTextInputView;
            AppCompatEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }
            id = R.id.chatVoiceInputView;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.sc;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvContent;
            // The generic lookup result is cast to SelectionEditText on assignment, so a different
            // widget type under tvContent throws ClassCastException here.
            SelectionEditText titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.divider_0d78;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.imageView_0de2;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityEditVoiceBinding((ConstraintLayout) rootView, voiceOptionText,
                    titleText, divider, imageView);
        }
        // Resolves the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The content edit (tvContent), which the code reads as editText. */
  @NonNull
  public SelectionEditText getEditText() {
    // Returns the stored final field, so unlike a tree search it always gives the view found
    // during bind.
    return titleText;
  }
}
