/*
 * Inflates or wraps the binder_advisory_layout2 layout, whose root must be a ConstraintLayout, and
 * checks that fourteen children are present before returning a binding that stores only that root.
 * Both inflate overloads end in bind, so views built elsewhere get the same checks. A failed check
 * becomes a NullPointerException naming the resource of the first missing child.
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
import com.calriria.doctor.ui.widget.CountDownView;

public final class BinderAdvisoryLayout2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderAdvisoryLayout2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderAdvisoryLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderAdvisoryLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent supplies layout params without the view being added yet; the
    // add happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_advisory_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderAdvisoryLayout2Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // and no missing-ID error is produced.
    int id;
    // Check order decides which ID is named: if R.id.contentView and R.id.endTimeView are both absent, only
    // R.id.contentView appears in the error.
    missingId: {
      id = R.id.contentView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.endTimeView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.headView;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The three IDs here are plain numbers rather than R.id fields, but they are checked the
      // same way. Each cast is checked at runtime, so a child that exists under this ID but is not
      // a LinearLayout throws ClassCastException instead of the missing-view error.
      id = 2131297753;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297754;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297755;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tagView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.timeDownView;
      if ((CountDownView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvAgeView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvConsultTypeTag;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvEndStatusTag;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvName;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSex;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.unreadView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Only the root is stored, so a caller that needs one of the checked children must look it
      // up again from getRoot().
      return new BinderAdvisoryLayout2Binding(layout);
    }
    // getResourceName turns the int ID into package:type/entry form; e.g. a missing tag view
    // yields com.calriria.doctor:id/tagView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
