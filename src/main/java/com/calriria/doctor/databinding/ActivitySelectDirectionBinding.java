/*
 * Wraps the select-direction layout, whose root is a NestedScrollView, in a binding object. Both
 * inflate overloads lead into bind, which confirms the layout holds the LinearLayout,
 * RecyclerView, TagFlowLayout and the two text views before it wraps the root. Only the root is
 * kept, and getRoot hands it back to the caller, for example to set as an activity's content view.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.flowlayout.TagFlowLayout;

public final class ActivitySelectDirectionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public ActivitySelectDirectionBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater take layout parameters from the
    // parent without attaching the view. Attachment happens below only when asked, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDirectionBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.TagFlowLayout;
      TagFlowLayout TagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (TagFlowLayout == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.patient;
      TextView patient = ViewBindings.findChildViewById(rootView, id);
      if (patient == null) {
        break missingId;
      }

      return new ActivitySelectDirectionBinding((NestedScrollView) rootView);
    }
    // Reached only through a break, so id still holds the first ID that was not found; if address
    // is absent, the message ends with the resource name for id/address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
