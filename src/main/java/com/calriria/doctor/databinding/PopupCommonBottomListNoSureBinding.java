/*
 * Binds the popup_common_bottom_list_no_sure layout, whose root is a LinearLayout, and keeps one
 * child as footerView. inflate gives bind the layout root. bind needs lineView, mRecycler and
 * tvTitle, checked in that order. It throws a NullPointerException naming the first one absent,
 * then casts the root and constructs the binding.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class PopupCommonBottomListNoSureBinding implements ViewBinding {
  /**
   * A LinearLayout, so a layout whose root is any other type fails the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.lineView.
   */
  @NonNull
  public final View footerView;

  public PopupCommonBottomListNoSureBinding(@NonNull LinearLayout rootView,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonBottomListNoSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonBottomListNoSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The returned root is the layout's own, and attaching
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_common_bottom_list_no_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonBottomListNoSureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.lineView;
      // lineView is checked first, so a layout missing both it and mRecycler reports lineView.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new PopupCommonBottomListNoSureBinding((LinearLayout) rootView, footerView);
    }
    // id is the id whose lookup broke out. With mRecycler absent, the message ends with
    // mRecycler's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
