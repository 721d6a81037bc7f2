/*
 * Wraps the time popup layout, whose root is itself a RecyclerView, so there are no children to
 * check. inflate passes the inflated root to bind. bind rejects a null root with a
 * NullPointerException carrying the message rootView. Otherwise it casts the root, and any other
 * view type throws a ClassCastException.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;

public final class PopupTimeLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public PopupTimeLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the RecyclerView root itself since attachToRoot is false; addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.popup_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view; getRoot later returns this same RecyclerView.
    RecyclerView rvPopupTime = (RecyclerView) rootView;

    return new PopupTimeLayoutBinding(rvPopupTime);
  }
}
