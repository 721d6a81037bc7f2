/*
 * Binds the binder_set_meal_title layout, whose root is a ConstraintLayout: bind requires a
 * tv_search child and keeps only the root, and both inflate overloads end in bind.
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

public final class BinderSetMealTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderSetMealTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderSetMealTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSetMealTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.binder_set_meal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSetMealTitleBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing child for the error message.
    int id;
    missingId: {
      // R.id constants are keyed by name, so this is the same tv_search constant the binder_search
      // binding uses, resolved here within this layout's tree.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing tv_search is reported before a wrong root
      // type.
      return new BinderSetMealTitleBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
