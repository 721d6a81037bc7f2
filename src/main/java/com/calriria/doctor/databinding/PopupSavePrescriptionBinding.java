/*
 * Inflates popup_save_prescription, checks seven children under a LinearLayout root, and keeps
 * only the root and the lineView child. Both inflate overloads end in bind, which walks the IDs in
 * a fixed order and throws at the first missing one, naming it.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class PopupSavePrescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.lineView.
   */
  @NonNull
  public final View placeholderView;

  public PopupSavePrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSavePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSavePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.popup_save_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSavePrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, a layout lacking titleView passes the first five
    // lookups and throws with titleView's resource name.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.etPrescriptionName;
      // A view under etPrescriptionName that is not a ClearEditText fails here with
      // ClassCastException, because the target type comes from the variable.
      ClearEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.leftActionView;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rightActionView;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvDisease;
      TextView tvPrescriptionTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionTotalMoney == null) {
        break missingId;
      }

      // Only placeholderView is kept; the other six checks just decide whether construction
      // happens.
      return new PopupSavePrescriptionBinding((LinearLayout) rootView, placeholderView);
    }
    // Reached only via a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
