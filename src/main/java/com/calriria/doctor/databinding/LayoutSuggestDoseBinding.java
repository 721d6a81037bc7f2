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

/**
 * Binding for a ConstraintLayout root requiring nine children: one ConstraintLayout, two
 * LinearLayouts and six TextViews. They are looked up only to prove they exist with those types.
 */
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
    View root = inflater.inflate(R.layout.layout_suggest_dose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestDoseBinding bind(@NonNull View rootView) {
    // Every path that breaks out of the block assigns id, so it is always set when the throw below
    // runs.
    int id;
    missingId: {
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails here
      // and this id is reported.
      ConstraintLayout clDoseUse = ViewBindings.findChildViewById(rootView, 2131296740);
      if (clDoseUse == null) {
        id = 2131296740;
        break missingId;
      }

      LinearLayout llDoseUse = ViewBindings.findChildViewById(rootView, 2131297733);
      if (llDoseUse == null) {
        id = 2131297733;
        break missingId;
      }

      LinearLayout llDoseUseTwo = ViewBindings.findChildViewById(rootView, 2131297735);
      if (llDoseUseTwo == null) {
        id = 2131297735;
        break missingId;
      }

      TextView tvDoseUseffifectivePeriodf = ViewBindings.findChildViewById(rootView, 2131298943);
      if (tvDoseUseffifectivePeriodf == null) {
        id = 2131298943;
        break missingId;
      }

      TextView tvDoseUsefrequency = ViewBindings.findChildViewById(rootView, 2131298950);
      if (tvDoseUsefrequency == null) {
        id = 2131298950;
        break missingId;
      }

      TextView tvDoseUsefrequencyf = ViewBindings.findChildViewById(rootView, 2131298967);
      if (tvDoseUsefrequencyf == null) {
        id = 2131298967;
        break missingId;
      }

      TextView tvDoseUseusage = ViewBindings.findChildViewById(rootView, 2131298972);
      if (tvDoseUseusage == null) {
        id = 2131298972;
        break missingId;
      }

      TextView tvDoseUseusagef = ViewBindings.findChildViewById(rootView, 2131298975);
      if (tvDoseUseusagef == null) {
        id = 2131298975;
        break missingId;
      }

      TextView tvMedicationInstructions = ViewBindings.findChildViewById(rootView, 2131298977);
      if (tvMedicationInstructions == null) {
        id = 2131298977;
        break missingId;
      }

      // The ConstraintLayout cast comes after all checks. A root of another type throws
      // ClassCastException only once every child is present.
      return new LayoutSuggestDoseBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
