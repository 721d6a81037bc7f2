/*
 * Wraps the popup_select_prescription_fee view tree, exposing its LinearLayout root and six
 * required children: two TextViews, a FrameLayout, a Switch, a RecyclerView and a Button. inflate
 * builds the tree and passes the root to bind. bind resolves the six ids in order and throws on
 * the first missing one; otherwise it builds the instance with every field set.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the popup_select_prescription_fee layout: the root and the views the code reads from it.
 */
public final class PopupSelectPrescriptionFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout container;

  /**
   * Filled from the view with layout id mFeeSwitch; the field name does not match the id.
   */
  @NonNull
  public final Switch feeSwitch;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final RecyclerView feeList;

  @NonNull
  public final Button confirmButton;

  /**
   * The argument order matches the single call at the end of bind, which passes the views in
   * lookup order.
   */
  private PopupSelectPrescriptionFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull FrameLayout container, @NonNull Switch feeSwitch, @NonNull TextView feeText, @NonNull RecyclerView feeList, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.textView = textView;
    this.container = container;
    this.feeSwitch = feeSwitch;
    this.feeText = feeText;
    this.feeList = feeList;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPrescriptionFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPrescriptionFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root. When attachToParent is true, the root is
    // added by hand below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_select_prescription_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPrescriptionFeeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // the switch the popup reads back by id (mFeeSwitch) is the one it sets through the binding
      id = R.id.mFeeSwitch;
      // The lookup result is cast to Switch on assignment, so a view of another type under
      // mFeeSwitch throws ClassCastException here.
      Switch feeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feeSwitch == null) {
        break missingId;
      }

      id = R.id.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.feeList;
      RecyclerView feeList = ViewBindings.findChildViewById(rootView, id);
      if (feeList == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopupSelectPrescriptionFeeBinding((LinearLayout) rootView, textView, container, feeSwitch, feeText, feeList, confirmButton);
    }
    // With feeText and confirmButton both missing, the message names feeText, in a form like
    // package:id/feeText, because feeText comes earlier in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
