/*
 * Binds the adapter_boil_area_list layout: a text view and a TagFlowLayout inside a
 * ConstraintLayout root. inflate always inflates detached and routes through bind, so both entry
 * points share the same checks. bind requires both children. If either is missing, it throws with
 * the failing id's resource name instead of returning a partial holder.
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
import com.calriria.doctor.view.flowlayout.TagFlowLayout;

public final class AdapterBoilAreaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  public AdapterBoilAreaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull TagFlowLayout tagFlowLayout) {
    this.rootLayout = rootView;
    this.textView = textView;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBoilAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoilAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the layout root; attaching, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.adapter_boil_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoilAreaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The tagFlowLayout field reads from the flowLayout id. The generic lookup is typed by the
      // local, so a view of another class under this id would fail with ClassCastException.
      id = R.id.flowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // Both children are confirmed non-null here; only the root cast can still fail.
      return new AdapterBoilAreaListBinding((ConstraintLayout) rootView, textView, tagFlowLayout);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
