/*
 * Inflates or wraps the binder_advisory_layout layout, requires its root to be a ConstraintLayout,
 * and checks twenty-two children in a fixed order before returning a binding that exposes only
 * that root. The two inflate overloads differ only in parent handling and both end in bind, which
 * also wraps a view that was already inflated. A missing child ends in a NullPointerException
 * naming its resource.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.CountDownView;

public final class BinderAdvisoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderAdvisoryLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderAdvisoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderAdvisoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent supplies layout params without the view being added;
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_advisory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderAdvisoryLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // The root is cast before the lookups, so a root of another type fails with ClassCastException
    // before any child is checked.
    int id;
    // The chain stops at the first null lookup, and id is reassigned only while checks keep
    // passing. E.g. if both ageView and unreadView are missing, only the ageView name is reported.
    missingId: {
      id = R.id.ageView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.contentView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Many of the IDs below are plain numbers, not R.id fields; each is still turned into its
      // resource name below if its lookup fails.
      id = 2131296873;
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast on each lookup is checked at runtime, so a child that exists under this ID but is
      // not a ConstraintLayout throws ClassCastException instead of the missing-view error.
      id = 2131296921;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297003;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297004;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297005;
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

      id = 2131297963;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297965;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297970;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Three ImageView checks follow in a row, and each cast also rejects a child of another
      // type.
      id = 2131298444;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298445;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298452;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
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

      id = R.id.tvConsultTypeTag;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298920;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299063;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.unreadView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299826;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The checked children are not stored; the binding only holds the root.
      return new BinderAdvisoryLayoutBinding(layout);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not a known resource, and
    // that exception then replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
