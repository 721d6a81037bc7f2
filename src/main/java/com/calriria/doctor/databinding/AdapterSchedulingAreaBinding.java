/*
 * Binds the adapter_scheduling_area layout, whose root serves as both rootView and clArea and
 * whose only required child is tv_subscribe. The inflate overloads create the tree and delegate to
 * bind. bind throws a NullPointerException carrying the resource name when tv_subscribe is absent.
 * Two extra getters look up areaLayout and textView by ID on each call rather than storing them.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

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

public final class AdapterSchedulingAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final TextView tvSubscribe;

  public AdapterSchedulingAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArea, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.clArea = clArea;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_scheduling_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be missing. The cast still throws if
      // the root is not a ConstraintLayout.
      ConstraintLayout clArea = (ConstraintLayout) rootView;

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      return new AdapterSchedulingAreaBinding((ConstraintLayout) rootView, clArea, tvSubscribe);
    }
    // Reached only through the break, so id always holds R.id.tv_subscribe here, the single
    // checked ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as areaLayout. */
  @NonNull
  public ConstraintLayout getAreaLayout() {
    // findViewById scans the tree on each call and returns null when no view has this ID.
    return getRoot().findViewById(R.id.areaLayout);
  }

  /** The view the code reads as textView. */
  @NonNull
  public TextView getTextView() {
    return getRoot().findViewById(R.id.textView);
  }
}
