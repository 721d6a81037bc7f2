/*
 * Binds the dosage-check layout: a ConstraintLayout root with one TextView, looked up by id
 * tvContent and kept in tvTip. bind casts the root before any lookup, so a root of another type
 * fails with ClassCastException even when the child exists. If the child is missing, bind throws a
 * NullPointerException that carries the resource name of tvContent.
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

public final class BinderDosageCheckBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Holds the child found under id tvContent, not an id named tvTip.
   */
  @NonNull public final TextView tvTip;

  public BinderDosageCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDosageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDosageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_dosage_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDosageCheckBinding bind(@NonNull View rootView) {
    // The cast comes first, so a wrong root type is reported before a missing child.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new BinderDosageCheckBinding(layout, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as doseTextView. */
  @NonNull
  public TextView getDoseTextView() {
    // Searches from the root by id doseTextView on each call; this id is not one that bind checks,
    // and nothing is cached.
    return getRoot().findViewById(R.id.doseTextView);
  }
}
