/*
 * Inflates or wraps a LinearLayout-rooted tree and resolves three required children: tvDay as a
 * TextView, layoutItem as a plain View and ivCheck as an ImageView. Both inflate overloads route
 * through bind, which searches for them in that order. It either builds the binding or throws a
 * NullPointerException with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the pop_booking_vd_top layout: the root and the views the code reads from it.
 */
public final class PopBookingVdTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  /**
   * Typed only as View, so callers cannot rely on a specific container class without casting.
   */
  @NonNull
  public final View layoutItem;

  @NonNull
  public final ImageView ivCheck;

  private PopBookingVdTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay, @NonNull View layoutItem, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.layoutItem = layoutItem;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookingVdTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookingVdTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params; adding to parent happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_booking_vd_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookingVdTopBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // With tvDay present but layoutItem and ivCheck absent, the block exits at layoutItem and
      // the message names it; ivCheck is never looked up.
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new PopBookingVdTopBinding((LinearLayout) rootView, tvDay, layoutItem, ivCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
