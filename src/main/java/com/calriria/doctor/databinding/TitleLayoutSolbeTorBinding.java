/*
 * Binds the header inflated from R.layout.title_layout_reservation_record, whose root is a
 * ConstraintLayout. bind requires backLayout, topBack, tvFractionText, topTipView and topTitle, in
 * that order. It then keeps the root and the tvFractionText view as contentView. Since inflate
 * always routes through bind, inflating a layout that lacks any of the five fails immediately.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class TitleLayoutSolbeTorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view found under tvFractionText, stored as a plain View. It is the only child the binding
   * keeps.
   */
  @NonNull
  public final View contentView;

  public TitleLayoutSolbeTorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutSolbeTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutSolbeTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_layout_reservation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutSolbeTorBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still set to that lookup. For example, if backLayout
    // exists but topBack does not, id equals R.id.topBack and the message names topBack.
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      // backLayout and topBack must both be present before the root is cast. A missing one is
      // reported as a missing id ahead of any ClassCastException for the root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvFractionText;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.topTipView;
      ImageView rightImag = ViewBindings.findChildViewById(rootView, id);
      if (rightImag == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Five lookups have succeeded by this point, and only contentView among them is carried into
      // the binding.
      return new TitleLayoutSolbeTorBinding(rootLayout, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
