/*
 * Binds the popup_chat_inquiry_layout layout, keeping its ConstraintLayout root and one child as
 * footerView. inflate gives bind the layout's own root. bind requires four children,
 * confirmSendView, inquiryRecyclerView, lineView and titleView, checked in that order. The first
 * one missing is named in a NullPointerException; otherwise the binding is built.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class PopupChatInquiryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.lineView.
   */
  @NonNull
  public final View footerView;

  public PopupChatInquiryLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupChatInquiryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatInquiryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the root being attached, so bind gets the root and
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chat_inquiry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatInquiryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // A missing confirmSendView is reported before any other view, even if the others are
      // missing too.
      id = R.id.confirmSendView;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.inquiryRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      // Besides the root, only the lineView view is stored. The cast comes after all four checks
      // pass.
      return new PopupChatInquiryLayoutBinding((ConstraintLayout) rootView, v);
    }
    // For example, with the first two views present and lineView absent, id is R.id.lineView here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
