/*
 * Binds the binder_complain_image_upload layout, whose children include several image views, a
 * progress bar, text views and two containers. bind looks up the ten ids in a fixed order and
 * stops at the first one that is absent. It then passes seven of the found views, plus the root,
 * to the constructor, whose parameter order decides which field each view lands in.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.calriria.doctor.R;

/**
 * Requires ten children but exposes seven. defaultImage, textView and wrapperTextView are only
 * checked for presence.
 */
public final class BinderComplainImageUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView removeImage;

  /**
   * Holds the ImageView found under the id state.
   */
  @NonNull
  public final ImageView ivSucced;

  /**
   * Holds the ProgressBar found under the id progressBar_078a.
   */
  @NonNull
  public final ProgressBar progressView;

  /**
   * Holds the ConstraintLayout found under the id uploadLayout_07ae.
   */
  @NonNull
  public final ConstraintLayout reUploadLayout;

  /**
   * Holds the LinearLayout found under the id wrapperBox.
   */
  @NonNull
  public final LinearLayout updateLayout;

  /**
   * The parameters are matched by position, and ivDelete, removeImage and ivSucced share the type
   * ImageView. Swapping them at a call site would still compile but would put each view in the
   * wrong field without any error.
   */
  public BinderComplainImageUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ImageView ivDelete,
      @NonNull ImageView removeImage, @NonNull ImageView ivSucced, @NonNull ProgressBar progressView,
      @NonNull ConstraintLayout reUploadLayout, @NonNull LinearLayout updateLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.removeImage = removeImage;
    this.ivSucced = ivSucced;
    this.progressView = progressView;
    this.reUploadLayout = reUploadLayout;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderComplainImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderComplainImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout parameters during inflation. The view joins the
    // parent through addView, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.binder_complain_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderComplainImageUploadBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if both defaultImage and tvDesc
      // are absent, the exception names defaultImage because it is checked first.
      id = R.id.defaultImage;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.removeImage;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.progressBar_078a;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textView_07ad;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.uploadLayout_07ae;
      ConstraintLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      // The local wrapperTextView refers to the view with id tvDesc.
      id = R.id.tvDesc;
      TextView wrapperTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperTextView == null) {
        break missingId;
      }

      id = R.id.wrapperBox;
      LinearLayout wrapperBox = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBox == null) {
        break missingId;
      }

      // Argument order must match the constructor: uploadLayout goes to reUploadLayout and
      // wrapperBox to updateLayout. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new BinderComplainImageUploadBinding((ConstraintLayout) rootView, imageView, ivDelete,
          removeImage, state, progressView, uploadLayout, wrapperBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
