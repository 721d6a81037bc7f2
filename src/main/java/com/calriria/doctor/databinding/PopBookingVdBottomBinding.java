/*
 * Inflates or wraps a LinearLayout-rooted tree and resolves six required children: three
 * RecyclerViews (rvSw, rvXw, rvWs) and three ConstraintLayout Group views (groupSw, groupXw,
 * groupWs). Both inflate overloads end in bind, which fetches every RecyclerView before any Group.
 * It throws a NullPointerException naming the first missing id. The binding links no RecyclerView
 * to a Group; any pairing is left to callers.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the pop_booking_vd_bottom layout: the root and the views the code reads from it.
 */
public final class PopBookingVdBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSw;

  @NonNull
  public final RecyclerView rvXw;

  @NonNull
  public final RecyclerView rvWs;

  /**
   * Group is a ConstraintLayout helper. Setting its visibility applies to every view it
   * references, not to the Group alone.
   */
  @NonNull
  public final Group groupSw;

  @NonNull
  public final Group groupXw;

  @NonNull
  public final Group groupWs;

  private PopBookingVdBottomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSw, @NonNull RecyclerView rvXw, @NonNull RecyclerView rvWs, @NonNull Group groupSw, @NonNull Group groupXw, @NonNull Group groupWs) {
    this.rootView = rootView;
    this.rvSw = rvSw;
    this.rvXw = rvXw;
    this.rvWs = rvWs;
    this.groupSw = groupSw;
    this.groupXw = groupXw;
    this.groupWs = groupWs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookingVdBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookingVdBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is a separate step below
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_booking_vd_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookingVdBottomBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // All three RecyclerViews are checked before any Group, so with rvWs and groupSw both
      // absent, the message names rvWs.
      id = R.id.rvSw;
      RecyclerView rvSw = ViewBindings.findChildViewById(rootView, id);
      if (rvSw == null) {
        break missingId;
      }

      id = R.id.rvXw;
      RecyclerView rvXw = ViewBindings.findChildViewById(rootView, id);
      if (rvXw == null) {
        break missingId;
      }

      id = R.id.rvWs;
      RecyclerView rvWs = ViewBindings.findChildViewById(rootView, id);
      if (rvWs == null) {
        break missingId;
      }

      // A Group is found by id like any other view. The binding does not check that it sits inside
      // a ConstraintLayout, which it needs in order to have any effect.
      id = R.id.groupSw;
      Group groupSw = ViewBindings.findChildViewById(rootView, id);
      if (groupSw == null) {
        break missingId;
      }

      id = R.id.groupXw;
      Group groupXw = ViewBindings.findChildViewById(rootView, id);
      if (groupXw == null) {
        break missingId;
      }

      id = R.id.groupWs;
      Group groupWs = ViewBindings.findChildViewById(rootView, id);
      if (groupWs == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout makes this
      // cast throw.
      return new PopBookingVdBottomBinding((LinearLayout) rootView, rvSw, rvXw, rvWs, groupSw, groupXw, groupWs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
