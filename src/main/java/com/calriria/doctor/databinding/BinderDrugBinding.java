/*
 * Binds the binder_drug layout, holding the root, which doubles as contentLayout, plus seven text
 * views and a divider. bind casts the root first, then requires llDrugInfo and the eight child
 * views in turn, throwing with the first missing id. Most fields are filled from ids with
 * different names, so the mapping in bind is the reference whenever the layout changes. Four
 * getters reach further views: three search the tree on each call, and one returns the cached
 * priceText.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderDrugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView drugNameText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView manufacturerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView usageText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View dividerView;

  public BinderDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView drugNameText,
      @NonNull TextView specText, @NonNull TextView manufacturerText, @NonNull TextView priceText,
      @NonNull TextView usageText, @NonNull TextView stockText, @NonNull TextView tagText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.drugNameText = drugNameText;
    this.specText = specText;
    this.manufacturerText = manufacturerText;
    this.priceText = priceText;
    this.usageText = usageText;
    this.stockText = stockText;
    this.tagText = tagText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDrugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first assigned, so it can only fail with ClassCastException,
      // never with a missing-id message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // llDrugInfo must be present for bind to succeed, but no field keeps the reference.
      id = R.id.llDrugInfo;
      LinearLayout drugCard = ViewBindings.findChildViewById(rootView, id);
      if (drugCard == null) {
        break missingId;
      }

      id = R.id.drugNameText;
      TextView drugNameText = ViewBindings.findChildViewById(rootView, id);
      if (drugNameText == null) {
        break missingId;
      }

      // From here on, field names and ids differ: specText comes from tvDrugGenericName,
      // manufacturerText from tvDrugLevel, priceText from tvDrugNotEnough, usageText from
      // tvUsageTotal, stockText from tvStandard, and dividerView from viewLine.
      id = R.id.tvDrugGenericName;
      TextView specText = ViewBindings.findChildViewById(rootView, id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.tvDrugLevel;
      TextView manufacturerText = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerText == null) {
        break missingId;
      }

      id = R.id.tvDrugNotEnough;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvUsageTotal;
      TextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so any view class under viewLine is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new BinderDrugBinding((ConstraintLayout) rootView, contentLayout, drugNameText,
          specText, manufacturerText, priceText, usageText, stockText, tagText, dividerView);
    }
    // The message names the first id in lookup order that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as rootLayout. */
  @NonNull
  public LinearLayout getRootLayout() {
    // Not checked by bind; findViewById returns null if the layout has no rootLayout, and each
    // call repeats the search.
    return getRoot().findViewById(R.id.rootLayout);
  }

  /** The view the code reads as tvDrugDosageUnit. */
  @NonNull
  public TextView getTvDrugDosageUnit() {
    // A fresh lookup on every call, with null when tvDrugDosageUnit is absent from the tree.
    return getRoot().findViewById(R.id.tvDrugDosageUnit);
  }

  /** The code reads priceText as tvDrugNotEnough: the same view. */
  @NonNull
  public TextView getTvDrugNotEnough() {
    // Returns the field that bind filled from id tvDrugNotEnough, so no search happens and the
    // result is identical to priceText.
    return priceText;
  }

  /** The view the code reads as tvDrugRequirement. */
  @NonNull
  public TextView getTvDrugRequirement() {
    return getRoot().findViewById(R.id.tvDrugRequirement);
  }
}
