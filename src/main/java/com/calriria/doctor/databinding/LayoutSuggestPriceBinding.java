/*
 * Binds a ConstraintLayout-rooted layout that must hold six TextViews, checked by id in this
 * order: itemPrescriptionPrice1, itemPrescriptionPrice2, itemPrescriptionTitle1,
 * itemPrescriptionTitle2, itemPrescriptionUnit1 and tvSum. bind verifies each in turn and wraps
 * the root, or throws naming the first id not found.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class LayoutSuggestPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSuggestPriceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params; attaching is done separately below
    // and only on request.
    View root = inflater.inflate(R.layout.layout_suggest_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failure into one exit: a break skips the return and falls
    // through to the throw with id already set.
    missingId: {
      // For example, if itemPrescriptionPrice2 and tvSum are both missing, the check on
      // itemPrescriptionPrice1 passes, itemPrescriptionPrice2 fails, and the message names
      // itemPrescriptionPrice2.
      TextView itemPrescriptionPrice1 = ViewBindings.findChildViewById(rootView, R.id.itemPrescriptionPrice1);
      if (itemPrescriptionPrice1 == null) {
        id = R.id.itemPrescriptionPrice1;
        break missingId;
      }

      TextView itemPrescriptionPrice2 = ViewBindings.findChildViewById(rootView, R.id.itemPrescriptionPrice2);
      if (itemPrescriptionPrice2 == null) {
        id = R.id.itemPrescriptionPrice2;
        break missingId;
      }

      TextView itemPrescriptionTitle1 = ViewBindings.findChildViewById(rootView, R.id.itemPrescriptionTitle1);
      if (itemPrescriptionTitle1 == null) {
        id = R.id.itemPrescriptionTitle1;
        break missingId;
      }

      TextView itemPrescriptionTitle2 = ViewBindings.findChildViewById(rootView, R.id.itemPrescriptionTitle2);
      if (itemPrescriptionTitle2 == null) {
        id = R.id.itemPrescriptionTitle2;
        break missingId;
      }

      TextView itemPrescriptionUnit1 = ViewBindings.findChildViewById(rootView, R.id.itemPrescriptionUnit1);
      if (itemPrescriptionUnit1 == null) {
        id = R.id.itemPrescriptionUnit1;
        break missingId;
      }

      TextView tvSum = ViewBindings.findChildViewById(rootView, R.id.tvSum);
      if (tvSum == null) {
        id = R.id.tvSum;
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; the six TextViews are checked, but the binding
      // keeps only the root.
      return new LayoutSuggestPriceBinding((ConstraintLayout) rootView);
    }
    // getResourceName expands the int id into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
