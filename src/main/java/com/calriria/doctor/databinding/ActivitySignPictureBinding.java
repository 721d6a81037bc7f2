/*
 * Builds a typed holder for the activity_sign_picture layout: its LinearLayout root plus two
 * ImageViews and two TextViews that must all be present. inflate creates the view tree and passes
 * it to bind. bind looks the four ids up in order and either returns the filled holder or throws
 * naming the absent id. A holder made by bind has all four fields non-null, and they never change
 * afterwards.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the activity_sign_picture layout: the root and the views the code reads from it.
 */
public final class ActivitySignPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignCamera;

  @NonNull
  public final TextView tvSignCamera;

  @NonNull
  public final TextView tvResetHint;

  @NonNull
  public final ImageView ivMySign;

  /**
   * The constructor is private, so holders come only from bind, after all four lookups have
   * succeeded.
   */
  private ActivitySignPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignCamera, @NonNull TextView tvSignCamera, @NonNull TextView tvResetHint, @NonNull ImageView ivMySign) {
    this.rootView = rootView;
    this.ivSignCamera = ivSignCamera;
    this.tvSignCamera = tvSignCamera;
    this.tvResetHint = tvResetHint;
    this.ivMySign = ivMySign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the new root itself, which bind needs,
    // rather than the parent. Attaching happens by hand below, and a null parent with attach set
    // fails there.
    View root = inflater.inflate(R.layout.activity_sign_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignPictureBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.ivSignCamera;
      // The result is cast to ImageView on assignment, so a view of another class under this id
      // throws ClassCastException rather than reaching the named exception.
      ImageView ivSignCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSignCamera == null) {
        break missingId;
      }

      id = R.id.tvSignCamera;
      TextView tvSignCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCamera == null) {
        break missingId;
      }

      id = R.id.tvResetHint;
      TextView tvResetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResetHint == null) {
        break missingId;
      }

      id = R.id.ivMySign;
      ImageView ivMySign = ViewBindings.findChildViewById(rootView, id);
      if (ivMySign == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the four views alone do not guarantee it.
      return new ActivitySignPictureBinding((LinearLayout) rootView, ivSignCamera, tvSignCamera, tvResetHint, ivMySign);
    }
    // If ivSignCamera and tvSignCamera are found but tvResetHint is not, id is R.id.tvResetHint
    // here, and ivMySign is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
