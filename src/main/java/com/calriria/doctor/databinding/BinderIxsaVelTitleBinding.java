/*
 * Inflates the binder_invite_patient_title layout and confirms that TextViews with IDs countView
 * and titleView exist under its ConstraintLayout root, then returns a binding that keeps only the
 * root. Both inflate overloads delegate to bind, and the first missing ID is reported through a
 * NullPointerException.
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

/**
 * Keeps only the root. Its second required ID is the one BinderBravaRioTitleBinding requires.
 */
public final class BinderIxsaVelTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderIxsaVelTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderIxsaVelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderIxsaVelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params. Attaching is left to the addView below so it happens
    // at most once.
    View root = inflater.inflate(R.layout.binder_invite_patient_title, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderIxsaVelTitleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup leaves this label early with id set to that lookup's ID, so the return
    // inside is skipped.
    missingId: {
      id = R.id.countView;
      TextView tvPatientData = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientData == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException after
      // both children are found.
      return new BinderIxsaVelTitleBinding((ConstraintLayout) rootView);
    }
    // For example, if countView is found and titleView is not, the message names titleView. If
    // both are missing, countView is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
