/*
 * Binds R.layout.adapter_history_img and keeps the root, a nested content layout, a shaped photo
 * image and one more image. bind runs five child lookups in order and throws a
 * NullPointerException with the resource name of the first one missing. Two of them, R.id.ivAdd
 * and R.id.titleTwoRecylerView, only have to exist and are not stored. inflate always goes through
 * bind, so freshly inflated views and existing views get the same checks.
 */
package com.calriria.doctor.databinding;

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

import com.calriria.doctor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterHistoryImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView photoImage;

  /**
   * Filled from R.id.ivDelete in bind, not from an ID named after the field.
   */
  @NonNull
  public final ImageView thumbImage;

  public AdapterHistoryImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView photoImage,
      @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.photoImage = photoImage;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_history_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.photoImage;
      // ShapeableImageView comes from the Material components library. The generic lookup returns
      // it without a written cast, so a view of another class under this ID fails with
      // ClassCastException at this assignment.
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // Required to be present, but not kept in the binding.
      id = R.id.ivAdd;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      // R.id.ivDelete fills thumbImage, while R.id.ivAdd above is only checked. Keep the two apart
      // when changing the layout.
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // Required to be present, but not kept in the binding.
      id = R.id.titleTwoRecylerView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterHistoryImgBinding((ConstraintLayout) rootView, contentLayout, photoImage,
          thumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
