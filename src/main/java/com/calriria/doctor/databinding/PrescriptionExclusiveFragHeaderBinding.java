/*
 * Binds the prescription_exclusive_frag_header layout and keeps only its ConstraintLayout root.
 * bind still requires a tvTitle child and throws NullPointerException naming it when it is absent.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrescriptionExclusiveFragHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root is the only reference stored, so getRoot is the single view this binding exposes.
   */
  public PrescriptionExclusiveFragHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionExclusiveFragHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionExclusiveFragHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.prescription_exclusive_frag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionExclusiveFragHeaderBinding bind(@NonNull View rootView) {
    // With just one required child there is no labelled block; the check and the throw are inline.
    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after tvTitle is found, so a non-ConstraintLayout root gives
    // ClassCastException at this point.
    return new PrescriptionExclusiveFragHeaderBinding((ConstraintLayout) rootView);
  }
}
