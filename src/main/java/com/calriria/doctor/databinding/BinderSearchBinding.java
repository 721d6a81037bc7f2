/*
 * Binds the binder_search layout: the inflate overloads create the tree and pass it to bind, which
 * requires a tv_search child and keeps only the ConstraintLayout root.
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

public final class BinderSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderSearchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSearchBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing child for the error message.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Because the cast above runs first, a root of another type throws ClassCastException before
    // tv_search is checked.
    int id;
    missingId: {
      id = R.id.tv_search;
      // tv_search must exist under the root for bind to succeed; if it is absent, the resource
      // name of tv_search is put in the exception.
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new BinderSearchBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
