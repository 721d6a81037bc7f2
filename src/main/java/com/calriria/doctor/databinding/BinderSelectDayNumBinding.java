/*
 * Binds the binder_select_day_num layout, whose root is a LinearLayout: both inflate overloads end
 * in bind, which succeeds only when a tv_select_num child exists and then keeps just the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderSelectDayNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderSelectDayNumBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderSelectDayNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSelectDayNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only shapes the layout
    // params, and addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_select_day_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSelectDayNumBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing child for the error message.
    int id;
    missingId: {
      id = R.id.tv_select_num;
      // tv_select_num is the only required child, so a layout without it always ends in the
      // exception below.
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing tv_select_num is reported before a wrong root
      // type could throw ClassCastException.
      return new BinderSelectDayNumBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
