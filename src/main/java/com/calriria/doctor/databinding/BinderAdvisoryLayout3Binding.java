/*
 * Inflates or wraps the binder_advisory_layout3 layout, which has a ConstraintLayout root. It
 * checks fifteen children in a fixed order and keeps the root plus the firstView and unreadView
 * children as fields. Both inflate overloads route through bind, which either returns a binding
 * whose fields are all non-null or throws a NullPointerException naming the first missing ID.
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
import com.calriria.doctor.ui.widget.CountDownView;

public final class BinderAdvisoryLayout3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.firstView and kept as a plain View, so a caller needing a specific widget
   * type must cast it.
   */
  @NonNull
  public final View firstView;

  /**
   * Holds the view found under R.id.unreadView, the last ID checked in bind, not a view with a
   * lastView ID.
   */
  @NonNull
  public final View lastView;

  public BinderAdvisoryLayout3Binding(@NonNull ConstraintLayout rootView,
      @NonNull View firstView, @NonNull View lastView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.lastView = lastView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderAdvisoryLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderAdvisoryLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_advisory_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderAdvisoryLayout3Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing child can be reported.
    int id;
    // Each block sets id before its lookup, so a break leaves id naming the missing child.
    // firstView and lastView are captured in the same pass and reach the constructor only if every
    // check passed.
    missingId: {
      id = R.id.contentView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.endTimeView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llLine0End;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297753;
      // Here 2131297753 is cast to ConstraintLayout; the cast is checked at runtime, so a view
      // under this ID of another type throws ClassCastException rather than the missing-view
      // error.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297755;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297756;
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
      // unreadView is both checked and stored as lastView; since it is the final check, its
      // absence is reported only when all fourteen earlier children exist.
      View lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }

      return new BinderAdvisoryLayout3Binding(layout, firstView, lastView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
