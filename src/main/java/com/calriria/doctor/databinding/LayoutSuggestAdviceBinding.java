/*
 * Binds a LinearLayout-rooted layout that must contain nine specific children: two
 * ConstraintLayouts, a ClearEditText, two ImageViews and four TextViews. bind checks them one at a
 * time inside a labeled block. The first missing child records its id and breaks out to a shared
 * error path, while a full set falls through to the constructor, which stores only the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class LayoutSuggestAdviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSuggestAdviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root without attaching it; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_suggest_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestAdviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every check one exit: break jumps past the return to the throw, with
    // id naming the child that failed.
    missingId: {
      // Checks run in a fixed order, so when several children are missing only the first is
      // reported; clPrescriptionTaboo is checked before clPrescriptionUse, and so on.
      ConstraintLayout clHaveStandardDiagnosis = ViewBindings.findChildViewById(rootView, R.id.clPrescriptionTaboo);
      if (clHaveStandardDiagnosis == null) {
        id = R.id.clPrescriptionTaboo;
        break missingId;
      }

      ConstraintLayout clHaveStandardDiagnosisTwo = ViewBindings.findChildViewById(rootView, R.id.clPrescriptionUse);
      if (clHaveStandardDiagnosisTwo == null) {
        id = R.id.clPrescriptionUse;
        break missingId;
      }

      // The result is typed as ClearEditText, so a view of another type under this id throws
      // ClassCastException at this assignment instead of the missing-view error.
      ClearEditText etDiagnosticEvidence = ViewBindings.findChildViewById(rootView, R.id.etDoctorAdvice);
      if (etDiagnosticEvidence == null) {
        id = R.id.etDoctorAdvice;
        break missingId;
      }

      ImageView ivLookExclusivePrescription = ViewBindings.findChildViewById(rootView, R.id.ivLookExclusivePrescription);
      if (ivLookExclusivePrescription == null) {
        id = R.id.ivLookExclusivePrescription;
        break missingId;
      }

      ImageView ivTip = ViewBindings.findChildViewById(rootView, R.id.ivTip);
      if (ivTip == null) {
        id = R.id.ivTip;
        break missingId;
      }

      TextView recordTitle = ViewBindings.findChildViewById(rootView, R.id.tvPrescriptionUse);
      if (recordTitle == null) {
        id = R.id.tvPrescriptionUse;
        break missingId;
      }

      TextView tvAdvice = ViewBindings.findChildViewById(rootView, R.id.tvTaboo);
      if (tvAdvice == null) {
        id = R.id.tvTaboo;
        break missingId;
      }

      TextView tvCommonlylyUsedAdvice = ViewBindings.findChildViewById(rootView, R.id.tvCommonlylyUsedAdvice);
      if (tvCommonlylyUsedAdvice == null) {
        id = R.id.tvCommonlylyUsedAdvice;
        break missingId;
      }

      TextView tvLookCommonlyusedExamination = ViewBindings.findChildViewById(rootView, R.id.tvLookCommonlyusedExamination);
      if (tvLookCommonlyusedExamination == null) {
        id = R.id.tvLookCommonlyusedExamination;
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new LayoutSuggestAdviceBinding((LinearLayout) rootView);
    }
    // id is always assigned here, because each break sets it first; for example, a tree lacking
    // ivTip gives a message ending in :id/ivTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
