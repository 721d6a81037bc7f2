/*
 * Binds a ConstraintLayout-rooted layout that must hold nine children: a ConstraintLayout, two
 * LinearLayouts and six TextViews. bind walks them in a fixed order inside a labeled block. It
 * stops at the first absent id and reports it through one shared throw; when all are found, it
 * wraps the root alone.
 */
package com.calriria.doctor.databinding;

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
import com.calriria.doctor.R;

public final class LayoutSuggestDoseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSuggestDoseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestDoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but stays detached until the optional addView below;
    // with the one-argument overload parent is null, so the root's layout_ attributes are not
    // applied.
    View root = inflater.inflate(R.layout.layout_suggest_dose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestDoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both clDrugPriceDetail and tvDrugPriceTotal
      // are missing, the message names clDrugPriceDetail.
      ConstraintLayout clDoseUse = ViewBindings.findChildViewById(rootView, R.id.clDrugPriceDetail);
      if (clDoseUse == null) {
        id = R.id.clDrugPriceDetail;
        break missingId;
      }

      // If the view found under this id is not a LinearLayout, this assignment throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llDoseUse = ViewBindings.findChildViewById(rootView, R.id.llDoseUse);
      if (llDoseUse == null) {
        id = R.id.llDoseUse;
        break missingId;
      }

      LinearLayout llDoseUseTwo = ViewBindings.findChildViewById(rootView, R.id.llDoseUseTwo);
      if (llDoseUseTwo == null) {
        id = R.id.llDoseUseTwo;
        break missingId;
      }

      TextView tvDoseUseffifectivePeriodf = ViewBindings.findChildViewById(rootView, R.id.tvDoseDayNum);
      if (tvDoseUseffifectivePeriodf == null) {
        id = R.id.tvDoseDayNum;
        break missingId;
      }

      TextView tvDoseUsefrequency = ViewBindings.findChildViewById(rootView, R.id.tvDoseTotalNum);
      if (tvDoseUsefrequency == null) {
        id = R.id.tvDoseTotalNum;
        break missingId;
      }

      TextView tvDoseUsefrequencyf = ViewBindings.findChildViewById(rootView, R.id.tvDrugNotEnoughTips);
      if (tvDoseUsefrequencyf == null) {
        id = R.id.tvDrugNotEnoughTips;
        break missingId;
      }

      TextView tvDoseUseusage = ViewBindings.findChildViewById(rootView, R.id.tvDrugPriceDetail);
      if (tvDoseUseusage == null) {
        id = R.id.tvDrugPriceDetail;
        break missingId;
      }

      TextView tvDoseUseusagef = ViewBindings.findChildViewById(rootView, R.id.tvDrugPricePer);
      if (tvDoseUseusagef == null) {
        id = R.id.tvDrugPricePer;
        break missingId;
      }

      TextView tvMedicationInstructions = ViewBindings.findChildViewById(rootView, R.id.tvDrugPriceTotal);
      if (tvMedicationInstructions == null) {
        id = R.id.tvDrugPriceTotal;
        break missingId;
      }

      // Only the root reaches the constructor; the nine lookups serve purely as a check that the
      // layout has the expected children.
      return new LayoutSuggestDoseBinding((ConstraintLayout) rootView);
    }
    // Every path into this line set id before breaking, so getResourceName receives one of the
    // nine ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
