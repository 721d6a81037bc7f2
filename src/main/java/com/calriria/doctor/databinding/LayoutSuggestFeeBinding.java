/*
 * Binds a ConstraintLayout-rooted layout that must contain an ImageView ivHelp and a TextView
 * tvPrescriptionFee; bind casts the root first, then checks both children in order and throws
 * naming the first one absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class LayoutSuggestFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSuggestFeeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_suggest_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestFeeBinding bind(@NonNull View rootView) {
    // Because the cast comes before the lookups, a root of the wrong type fails with
    // ClassCastException even if both children exist.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, R.id.ivHelp);
      if (ivHelp == null) {
        id = R.id.ivHelp;
        break missingId;
      }

      // Reached only after ivHelp was found, so a tree missing both children reports ivHelp.
      TextView consultationFee = ViewBindings.findChildViewById(rootView, R.id.tvPrescriptionFee);
      if (consultationFee == null) {
        id = R.id.tvPrescriptionFee;
        break missingId;
      }

      return new LayoutSuggestFeeBinding(root);
    }
    // getResourceName gives the full package:id/name form; for example, the message ends in
    // :id/tvPrescriptionFee when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
