/*
 * Binds the popup_select_department layout, keeping the LinearLayout root and its divider view.
 * bind requires divider, popup_daynum_recyclerview and txt, checked in that order, and throws
 * naming the first id it cannot find. Only the divider is stored, so the list and text are reached
 * through getRoot.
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

public final class PopupSelectDepartmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from id divider.
   */
  @NonNull
  public final View dividerView;

  public PopupSelectDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root; when attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_select_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The department layout must carry a view with id popup_daynum_recyclerview, which is
      // checked for presence and not kept.
      id = R.id.popup_daynum_recyclerview;
      RecyclerView popupDaynumRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (popupDaynumRecyclerview == null) {
        break missingId;
      }

      // If both the list and txt are absent, the message names the list, since it is checked
      // first.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout-free LinearLayout root or the cast throws
      // ClassCastException.
      return new PopupSelectDepartmentBinding((LinearLayout) rootView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
