/*
 * Binds the popup_search_hosital_desc layout into typed fields, reached through inflate or
 * directly through bind on an inflated root. bind requires five TextViews in a fixed order, keeps
 * three of them, and throws naming the first id it cannot find. getActionView is the one lookup
 * done after construction, against the bound root's whole tree.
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

public final class PopupSearchHositalDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * firstTextView, secondTextView and thirdTextView come from tv0, tv1 and tv2; tv00 and tv3 are
   * checked but not stored.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public PopupSearchHositalDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchHositalDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchHositalDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_search_hosital_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchHositalDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv0;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // tv00 is checked between tv0 and tv1, so a layout lacking both tv00 and tv2 reports tv00.
      id = R.id.tv00;
      TextView textView00 = ViewBindings.findChildViewById(rootView, id);
      if (textView00 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new PopupSearchHositalDescBinding((ConstraintLayout) rootView, firstTextView,
          secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as actionView. */
  @NonNull
  public View getActionView() {
    // actionView is not among the ids bind checks, so each call searches the root's tree again
    // with findViewById and returns whatever view carries that id.
    return getRoot().findViewById(R.id.actionView);
  }
}
