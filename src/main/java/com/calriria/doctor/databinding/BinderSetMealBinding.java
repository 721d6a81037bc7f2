/*
 * Binds the binder_set_meal layout, whose root is a ConstraintLayout: bind requires six children
 * and keeps the root and the divider, casting the root only after every lookup has passed. Both
 * inflate overloads end in bind.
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

public final class BinderSetMealBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id dividerView, the only looked-up child this binding keeps.
   */
  @NonNull
  public final View dividerView;

  public BinderSetMealBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSetMealBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing child for the error message.
    int id;
    missingId: {
      // Checked in the order tv_price, dividerView, then the four tv_set_meal views; for example,
      // if tv_price and tv_set_meal_name are both absent, the message names tv_price because it
      // comes first.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_count;
      TextView tvSetMealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealCount == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_name;
      TextView tvSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealName == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_price;
      TextView tvSetMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealPrice == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_time;
      TextView tvSetMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealTime == null) {
        break missingId;
      }

      // The cast follows all six lookups, so a wrong root type throws ClassCastException only when
      // every required child is present.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Only the root and the divider reach the binding; the text children were looked up to
      // require their presence.
      return new BinderSetMealBinding(item, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
