/*
 * Binds the adapter_power layout into seven final fields: the ConstraintLayout root, two Group
 * views, two ImageViews and two TextViews. bind searches the six children in a fixed order and
 * breaks out of its labeled block at the first null, so the thrown NullPointerException names that
 * first absent id. Nothing beyond these references is stored, so each instance only gives access
 * to views already in its tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterPowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group layoutA;

  @NonNull
  public final Group layoutB;

  @NonNull
  public final ImageView ivImgA;

  @NonNull
  public final ImageView ivImgB;

  @NonNull
  public final TextView tvTextA;

  @NonNull
  public final TextView tvTextB;

  public AdapterPowerBinding(@NonNull ConstraintLayout rootView, @NonNull Group layoutA,
      @NonNull Group layoutB, @NonNull ImageView ivImgA, @NonNull ImageView ivImgB,
      @NonNull TextView tvTextA, @NonNull TextView tvTextB) {
    this.rootView = rootView;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.ivImgA = ivImgA;
    this.ivImgB = ivImgB;
    this.tvTextA = tvTextA;
    this.tvTextB = tvTextB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is attached by addView when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPowerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of checks decides which id an error names: with layoutA and ivImgB both absent,
      // the message names layoutA.
      id = R.id.layoutA;
      Group layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layoutB;
      Group layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.ivImgA;
      ImageView ivImgA = ViewBindings.findChildViewById(rootView, id);
      if (ivImgA == null) {
        break missingId;
      }

      id = R.id.ivImgB;
      ImageView ivImgB = ViewBindings.findChildViewById(rootView, id);
      if (ivImgB == null) {
        break missingId;
      }

      // tvTextA is found by the id tvPowerName, while the other five children use ids that match
      // their field names.
      id = R.id.tvPowerName;
      TextView tvTextA = ViewBindings.findChildViewById(rootView, id);
      if (tvTextA == null) {
        break missingId;
      }

      id = R.id.tvTextB;
      TextView tvTextB = ViewBindings.findChildViewById(rootView, id);
      if (tvTextB == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, after all six children are found.
      return new AdapterPowerBinding((ConstraintLayout) rootView, layoutA, layoutB, ivImgA, ivImgB,
          tvTextA, tvTextB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
