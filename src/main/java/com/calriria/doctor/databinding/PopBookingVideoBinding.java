/*
 * Builds a typed handle on the pop_booking_video view tree: a LinearLayout root plus five required
 * children held in final fields. Both inflate overloads create a fresh tree and pass its root to
 * bind, while bind alone wraps a tree that already exists. bind looks each child up by id before
 * the private constructor runs, so an instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the pop_booking_video layout: the root and the views the code reads from it.
 */
public final class PopBookingVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final TextView confirmView;

  private PopBookingVideoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout callLayout, @NonNull TextView cancelView, @NonNull RecyclerView topRecyclerView, @NonNull RecyclerView bottomRecyclerView, @NonNull TextView confirmView) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.cancelView = cancelView;
    this.topRecyclerView = topRecyclerView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because inflate with attach
    // true returns the parent rather than the new root. The parent still supplies layout params,
    // and the root is added by hand below.
    View root = inflater.inflate(R.layout.pop_booking_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookingVideoBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.callLayout;
      ConstraintLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that isn't a
      // LinearLayout fails here with a ClassCastException.
      return new PopBookingVideoBinding((LinearLayout) rootView, callLayout, cancelView, topRecyclerView, bottomRecyclerView, confirmView);
    }
    // The full resource name reads like package:id/cancelView. If cancelView and confirmView are
    // both missing, only cancelView is reported, since the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
