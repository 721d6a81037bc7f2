/*
 * Wraps the activity_face_auth layout, whose root is a ConstraintLayout, and exposes eight child
 * views as fields. bind checks nine IDs in order and throws at the first absent one. The seven
 * getters at the end instead search the tree on every call, for IDs that bind never checks.
 */
package com.calriria.doctor.databinding;

import android.widget.Button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calriria.doctor.R;

public final class ActivityFaceAuthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView secondContentText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * bind passes its locals in this exact order. Four of the parameters are TextView and two are
     * ImageView, so swapping two of the same type compiles but binds the wrong views.
     */
    public ActivityFaceAuthBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button, @NonNull ImageView cancelButton,
            @NonNull ImageView image, @NonNull View line2,
            @NonNull TextView secondContentText, @NonNull TextView contentText,
            @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.button = button;
        this.cancelButton = cancelButton;
        this.image = image;
        this.line2 = line2;
        this.secondContentText = secondContentText;
        this.contentText = contentText;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_face_auth, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceAuthBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block past the return, leaving id set to the first
        // missing view.
        missingId: {
            id = R.id.button_0125;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.titleLayout;
            // titleLayout must be present for bind to succeed, even though it is not one of the
            // constructor arguments.
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.topBack;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.tvFractionText;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.topTitle;
            TextView secondContentText = ViewBindings.findChildViewById(rootView, id);
            if (secondContentText == null) {
                break missingId;
            }
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.textView4_0a79;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.tvDoctorName;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityFaceAuthBinding((ConstraintLayout) rootView, button, cancelButton,
                    image, line2, secondContentText, contentText, textView4, textView5);
        }
        // Resolves the failing ID to its resource name so the NullPointerException message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as btnFaceAuth. */
  @NonNull
  public Button getBtnFaceAuth() {
    // Found by a fresh search from the root on every call; btnFaceAuth is not one of the IDs bind
    // checks.
    return getRoot().findViewById(R.id.btnFaceAuth);
  }

  /** The view the code reads as imageView. */
  @NonNull
  public ImageView getImageView() {
    return getRoot().findViewById(R.id.imageView);
  }

  /** The view the code reads as secondImageView. */
  @NonNull
  public ImageView getSecondImageView() {
    return getRoot().findViewById(R.id.secondImageView);
  }

  /** The view the code reads as statusText. */
  @NonNull
  public TextView getStatusText() {
    return getRoot().findViewById(R.id.statusText);
  }

  /** The view the code reads as tipText. */
  @NonNull
  public TextView getTipText() {
    return getRoot().findViewById(R.id.tipText);
  }

  /** The view the code reads as titleText. */
  @NonNull
  public TextView getTitleText() {
    // Searches R.id.titleText on each call, a different ID from topTitle, which bind stores in
    // secondContentText.
    return getRoot().findViewById(R.id.titleText);
  }

  /** The view the code reads as tvAuthSuccess. */
  @NonNull
  public TextView getTvAuthSuccess() {
    return getRoot().findViewById(R.id.tvAuthSuccess);
  }
}
