/*
 * Wraps the popup_doctor_advice_select view tree, exposing its LinearLayout root, a RecyclerView
 * and one more required child. inflate makes a new tree and hands its root to bind, and bind
 * checks both children in order before it builds the instance.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the popup_doctor_advice_select layout: the root and the views the code reads from it.
 */
public final class PopupDoctorAdviceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonList;

  /**
   * Typed as plain View, so bind checks only that some view with this id exists, not its class.
   */
  @NonNull
  public final View addDrugCommonUseBut;

  private PopupDoctorAdviceSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commonList, @NonNull View addDrugCommonUseBut) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.addDrugCommonUseBut = addDrugCommonUseBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDoctorAdviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_width and layout_height get no layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDoctorAdviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root, not the parent; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_doctor_advice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDoctorAdviceSelectBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.commonList;
      RecyclerView commonList = ViewBindings.findChildViewById(rootView, id);
      if (commonList == null) {
        break missingId;
      }

      id = R.id.addDrugCommonUseBut;
      View addDrugCommonUseBut = ViewBindings.findChildViewById(rootView, id);
      if (addDrugCommonUseBut == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new PopupDoctorAdviceSelectBinding((LinearLayout) rootView, commonList, addDrugCommonUseBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
