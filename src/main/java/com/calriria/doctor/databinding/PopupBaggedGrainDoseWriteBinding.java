/*
 * Binds the popup_bagged_grain_dose_write layout, keeping its ConstraintLayout root and one
 * TextView, doseValueText. bind looks up eleven child IDs, from ivAdd and ivReduce through tvNum
 * to tvTotalDose, and throws a NullPointerException naming the first one not found. Nine of the
 * found views are passed to the constructor, which keeps only the root and doseValueText, the
 * tvNum view. tvDesc and tvTitle are required for binding but are not passed on at all.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class PopupBaggedGrainDoseWriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView doseValueText;

  /**
   * Takes nine child views but assigns only doseValueText; the rest are held by the view tree
   * alone and are reached through getRoot.
   */
  public PopupBaggedGrainDoseWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addButton, @NonNull ImageButton removeButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView weightText,
      @NonNull TextView dilutionValueText, @NonNull TextView doseLabelText,
      @NonNull TextView doseValueText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.doseValueText = doseValueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBaggedGrainDoseWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBaggedGrainDoseWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToParent then decides the addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_bagged_grain_dose_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBaggedGrainDoseWriteBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, so when several IDs are absent, the first in that order
    // is reported, starting with ivAdd.
    missingId: {
      id = R.id.ivAdd;
      // Because the lookup is typed as ImageButton, the ivAdd view must be an ImageButton, or the
      // assignment throws ClassCastException.
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.tvAddToPrescription;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.tvDrugSpec;
      TextView dilutionValueText = ViewBindings.findChildViewById(rootView, id);
      if (dilutionValueText == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView doseLabelText = ViewBindings.findChildViewById(rootView, id);
      if (doseLabelText == null) {
        break missingId;
      }

      // This tvNum view is the one the binding exposes as doseValueText.
      id = R.id.tvNum;
      TextView doseValueText = ViewBindings.findChildViewById(rootView, id);
      if (doseValueText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.tvTotalDose;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Arguments map to IDs as follows: addButton ivAdd, removeButton ivReduce, titleText
      // tvAddToPrescription, subtitleText tvClose, weightText tvDrugName, dilutionValueText
      // tvDrugSpec, doseLabelText tvErrorTips, doseValueText tvNum, noteText tvTotalDose.
      return new PopupBaggedGrainDoseWriteBinding((ConstraintLayout) rootView, addButton,
          removeButton, titleText, subtitleText, weightText, dilutionValueText, doseLabelText,
          doseValueText, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
