/*
 * Binds the popup_select_herb layout, checking two buttons, an EditText, a divider and four text
 * views in a fixed order. Only the ConstraintLayout root and the divider are kept; the other seven
 * views must be present or bind throws naming the first one absent. Both inflate methods end in
 * bind, so every path applies the same checks.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class PopupSelectHerbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from id divider, which bind reads into the local popupDoseTitleDivider.
   */
  @NonNull
  public final View dividerView;

  public PopupSelectHerbBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root for the cast in bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_select_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectHerbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Buttons are checked first, so a layout lacking both bt_cancle and popup_dose_et reports
      // bt_cancle.
      id = R.id.bt_cancle;
      Button btCancle = ViewBindings.findChildViewById(rootView, id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The EditText is required but not stored, so callers reach it through getRoot.
      id = R.id.popup_dose_et;
      EditText popupDoseEt = ViewBindings.findChildViewById(rootView, id);
      if (popupDoseEt == null) {
        break missingId;
      }

      id = R.id.divider;
      View popupDoseTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (popupDoseTitleDivider == null) {
        break missingId;
      }

      // tv_title and tv_confirm are read into popupDoseTxt and txt and only tested for presence.
      id = R.id.tv_title;
      TextView popupDoseTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupDoseTxt == null) {
        break missingId;
      }

      id = R.id.popup_dose_unit;
      TextView popupDoseUnit = ViewBindings.findChildViewById(rootView, id);
      if (popupDoseUnit == null) {
        break missingId;
      }

      id = R.id.popup_dose_unit_txt;
      TextView popupDoseUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupDoseUnitTxt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new PopupSelectHerbBinding((ConstraintLayout) rootView, popupDoseTitleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
