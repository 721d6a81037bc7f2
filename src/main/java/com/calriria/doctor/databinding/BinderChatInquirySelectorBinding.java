/*
 * Binds binder_chat_inquiry_selector, a layout with a ConstraintLayout root. bind requires views
 * under R.id.nameView, R.id.peopleLayout and R.id.splitLine, in that order. The nameView TextView
 * and the peopleLayout LinearLayout are only checked; the splitLine view becomes the divider
 * field. Both inflate overloads create the view detached, optionally add it to the parent, and
 * return the result of bind.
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

public final class BinderChatInquirySelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view found under R.id.splitLine.
   */
  @NonNull
  public final View divider;

  public BinderChatInquirySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderChatInquirySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderChatInquirySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even with a parent, then adds it manually only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.binder_chat_inquiry_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderChatInquirySelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.nameView;
      TextView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.peopleLayout;
      // The lookup result is cast to LinearLayout on assignment, so another view class under
      // peopleLayout throws ClassCastException, not the missing-view error.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Looked up last, so it is reported missing only when nameView and peopleLayout both exist.
      id = R.id.splitLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new BinderChatInquirySelectorBinding((ConstraintLayout) rootView, divider);
    }
    // id names the first required view that was not found, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
