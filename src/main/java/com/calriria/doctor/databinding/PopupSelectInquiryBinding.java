/*
 * Wraps the popup_select_inquiry view tree, exposing its LinearLayout root, a RecyclerView and a
 * TextView. inflate makes the tree and hands its root to bind, which checks both children before
 * the instance is built.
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

/**
 * Binds the popup_select_inquiry layout: the root and the views the code reads from it.
 */
public final class PopupSelectInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inquiryList;

  @NonNull
  public final TextView titleText;

  private PopupSelectInquiryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView inquiryList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.inquiryList = inquiryList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height stay unapplied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens below so bind gets the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.popup_select_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectInquiryBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.inquiryList;
      RecyclerView inquiryList = ViewBindings.findChildViewById(rootView, id);
      if (inquiryList == null) {
        break missingId;
      }

      // Checked after inquiryList, so the exception names it only when the list was found.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; all children are known to
      // exist by this point.
      return new PopupSelectInquiryBinding((LinearLayout) rootView, inquiryList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
