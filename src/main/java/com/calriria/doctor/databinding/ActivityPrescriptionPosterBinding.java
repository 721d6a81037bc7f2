package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the activity_prescription_poster layout: the root and the views the code reads from it.
 */
public final class ActivityPrescriptionPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final Switch switchShowPrice;

  @NonNull
  public final TextView tvDrugPrice;

  @NonNull
  public final View enablePosterView;

  @NonNull
  public final View requestPermissionView;

  private ActivityPrescriptionPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster, @NonNull Switch switchShowPrice, @NonNull TextView tvDrugPrice, @NonNull View enablePosterView, @NonNull View requestPermissionView) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.switchShowPrice = switchShowPrice;
    this.tvDrugPrice = tvDrugPrice;
    this.enablePosterView = enablePosterView;
    this.requestPermissionView = requestPermissionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionPosterBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.switchShowPrice;
      Switch switchShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchShowPrice == null) {
        break missingId;
      }

      id = R.id.tvDrugPrice;
      TextView tvDrugPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPrice == null) {
        break missingId;
      }

      id = R.id.enablePosterView;
      View enablePosterView = ViewBindings.findChildViewById(rootView, id);
      if (enablePosterView == null) {
        break missingId;
      }

      id = R.id.requestPermissionView;
      View requestPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionView == null) {
        break missingId;
      }

      return new ActivityPrescriptionPosterBinding((LinearLayout) rootView, ivPoster, switchShowPrice, tvDrugPrice, enablePosterView, requestPermissionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
