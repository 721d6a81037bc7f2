/*
 * Inflates binder_complain_image_tips and checks that a ShapeableImageView with id imageView and a
 * TextView with id tvTips exist. It keeps the root and the image view. The image can be reached
 * through the public field image and through getImageView, which return the same object. The tips
 * TextView is checked but not kept.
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

import com.google.android.material.imageview.ShapeableImageView;

import com.calriria.doctor.R;

public final class BinderComplainImageTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view with id imageView; the field name differs from that id.
   */
  @NonNull
  public final ShapeableImageView image;

  public BinderComplainImageTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderComplainImageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderComplainImageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_complain_image_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderComplainImageTipsBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A layout that has imageView but lacks tvTips still fails here, even though the tips view
      // is never stored.
      id = R.id.tvTips;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only rootView and image reach the constructor. The cast requires a ConstraintLayout root.
      return new BinderComplainImageTipsBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads image as imageView: the same view. */
  @NonNull
  public ShapeableImageView getImageView() {
    return image;
  }
}
