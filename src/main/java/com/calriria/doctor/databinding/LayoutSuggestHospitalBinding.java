/*
 * Binds a ConstraintLayout-rooted layout that must contain a Switch and three TextViews, with ids
 * switchHospital, tvComponent, categoryName and tvHospitalName. bind casts the root up front and
 * checks the children in that order inside a labeled block. It then either wraps the root or
 * throws for the first missing id.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class LayoutSuggestHospitalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSuggestHospitalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached here; the caller's flag
    // decides whether the addView below runs.
    View root = inflater.inflate(R.layout.layout_suggest_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestHospitalBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing child is reported.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // If the view under switchHospital is a different widget type, this assignment throws
      // ClassCastException.
      Switch switchHospital = ViewBindings.findChildViewById(rootView, R.id.switchHospital);
      if (switchHospital == null) {
        id = R.id.switchHospital;
        break missingId;
      }

      TextView tvHospital = ViewBindings.findChildViewById(rootView, R.id.tvComponent);
      if (tvHospital == null) {
        id = R.id.tvComponent;
        break missingId;
      }

      TextView tvHospitalOpen = ViewBindings.findChildViewById(rootView, R.id.categoryName);
      if (tvHospitalOpen == null) {
        id = R.id.categoryName;
        break missingId;
      }

      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tvHospitalName);
      if (tvTips == null) {
        id = R.id.tvHospitalName;
        break missingId;
      }

      return new LayoutSuggestHospitalBinding(root);
    }
    // Each break sets id first, so this line always names one of the four checked ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
