/*
 * Inflates the binder_invite_patient layout and checks seven children below its ConstraintLayout
 * root, in the order ageView, nameView, sexImageView, sexTextView, stateView, timeLabelView,
 * timeView. The binding it returns keeps only the root. Both inflate overloads delegate to bind,
 * which throws a NullPointerException naming the first ID it cannot find.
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

/**
 * Root-only binding. Six of its seven required IDs are also required by
 * BinderBravaRioAuthBinding.
 */
public final class BinderIxsaVelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderIxsaVelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderIxsaVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderIxsaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent for layout params without attaching. The addView below adds the view
    // only when requested.
    View root = inflater.inflate(R.layout.binder_invite_patient, parent, false);
    // When attachToParent is true, parent must be non-null. The single-argument overload passes
    // null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderIxsaVelBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // Any lookup that returns null breaks out of this label, leaving id on that lookup's ID. The
    // return inside is reached only after all seven succeed.
    missingId: {
      // This ID is checked first and is the only one not shared with
      // BinderBravaRioAuthBinding.
      id = R.id.ageView;
      TextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.sexImageView;
      // The lookup result is cast to ImageView on assignment, so a view of another type at
      // sexImageView throws ClassCastException rather than the missing-view error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sexTextView;
      TextView inputNameText = ViewBindings.findChildViewById(rootView, id);
      if (inputNameText == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.timeLabelView;
      TextView tvInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSwitch == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new BinderIxsaVelBinding((ConstraintLayout) rootView);
    }
    // For example, if ageView exists but nameView does not, id holds R.id.nameView and the message
    // names it. If ageView is missing, it is reported before any shared ID is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
