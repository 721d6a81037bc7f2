/*
 * Binds the popup_common_layout layout to its ConstraintLayout root and the view found under
 * lineView. inflate passes the layout root to bind. bind checks six children by id in a fixed
 * order and throws a NullPointerException naming the first one absent. The title, content text,
 * action row and its two action views must all exist, even though only the lineView view is
 * stored.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class PopupCommonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.lineView.
   */
  @NonNull
  public final View v;

  public PopupCommonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View v) {
    this.rootView = rootView;
    this.v = v;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is manual and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Six ids are checked in this order. Removing any of them from the layout makes bind throw,
      // even those whose views are not kept.
      id = R.id.actionLayout;
      // The generic lookup's result is cast to LinearLayout here. A view of another type under
      // actionLayout gives ClassCastException instead of the NullPointerException below.
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.leftActionView;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lineView;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.rightActionView;
      TextView wordHint = ViewBindings.findChildViewById(rootView, id);
      if (wordHint == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass.
      return new PopupCommonLayoutBinding((ConstraintLayout) rootView, v);
    }
    // For example, with the first three present and lineView absent, id is R.id.lineView and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
