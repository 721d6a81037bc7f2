/*
 * Gives typed access to a count layout and two text views inside R.layout.adapter_home_count. bind
 * requires R.id.containerView, R.id.countText_0a5b and R.id.totalText in that order and throws a
 * NullPointerException naming the first one absent. Otherwise it wraps them, with the root cast to
 * ConstraintLayout. getContainerView returns the stored countLayout, so that view can be reached
 * under either name without another lookup.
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

public final class AdapterHomeCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a child found by ID, and the search skips the root itself, so rootView and countLayout
   * are different objects.
   */
  @NonNull
  public final ConstraintLayout countLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  public AdapterHomeCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countLayout, @NonNull TextView countText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.countLayout = countLayout;
    this.countText = countText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerView;
      ConstraintLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.countText_0a5b;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new AdapterHomeCountBinding((ConstraintLayout) rootView, countLayout, countText,
          totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the missing view can be traced in the layout
    // even though only its number is known at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads countLayout as containerView: the same view. */
  @NonNull
  public ConstraintLayout getContainerView() {
    // No lookup happens here; the field set in bind is returned as it is.
    return countLayout;
  }
}
