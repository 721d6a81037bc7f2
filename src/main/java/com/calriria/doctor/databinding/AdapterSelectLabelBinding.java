/*
 * Binds the adapter_select_label layout: a checkBox, two text views named tv_temp_name and
 * tv_temp_value, and rootLayout, which is the root itself. bind checks the IDs in the order
 * checkBox, tv_temp_name, tv_temp_value. It stops at the first missing one with a
 * NullPointerException carrying that view's resource name. Three getters find containerView,
 * subtitleText and titleText by ID each time they run.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterSelectLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTempName;

  @NonNull
  public final TextView tvTempValue;

  public AdapterSelectLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvTempName, @NonNull TextView tvTempValue) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.tvTempName = tvTempName;
    this.tvTempValue = tvTempValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching later by hand keeps the returned view the layout root. With attachToParent true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // rootLayout and rootView refer to the same object. The cast happens after the checkBox
      // check, so a missing checkBox is reported before a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_temp_name;
      TextView tvTempName = ViewBindings.findChildViewById(rootView, id);
      if (tvTempName == null) {
        break missingId;
      }

      id = R.id.tv_temp_value;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      return new AdapterSelectLabelBinding((ConstraintLayout) rootView, checkBox, rootLayout,
          tvTempName, tvTempValue);
    }
    // For example, with checkBox and tv_temp_name present but tv_temp_value absent, id is
    // R.id.tv_temp_value, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as containerView. */
  @NonNull
  public View getContainerView() {
    // Returned as a plain View, so any view type with this ID is accepted. The result is null if
    // no such view exists.
    return getRoot().findViewById(R.id.containerView);
  }

  /** The view the code reads as subtitleText. */
  @NonNull
  public TextView getSubtitleText() {
    return getRoot().findViewById(R.id.subtitleText);
  }

  /** The view the code reads as titleText. */
  @NonNull
  public TextView getTitleText() {
    return getRoot().findViewById(R.id.titleText);
  }
}
