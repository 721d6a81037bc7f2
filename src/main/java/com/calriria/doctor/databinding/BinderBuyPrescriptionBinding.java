/*
 * Binds binder_buy_prescription, a ConstraintLayout row that requires seventeen child views,
 * looked up in a fixed order. Four of them are checked and not stored: quantityTagText,
 * totalTagText, noteTagText and actionTagText. The other thirteen become fields, and the root is
 * stored twice, as rootView and contentLayout. Several fields take their view from an id with a
 * different name. The two getters at the end resolve tvPrescriptionPrice and tvDelete on every
 * call rather than at bind time.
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

public final class BinderBuyPrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the passed root once for each field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Taken from R.id.lineView.
   */
  @NonNull
  public final View divider;

  /**
   * Taken from R.id.eighthLabelText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * Taken from R.id.tenthText.
   */
  @NonNull
  public final TextView originalPriceText;

  /**
   * Taken from R.id.eleventhText; the neighbouring quantityTagText is checked but not kept.
   */
  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  /**
   * Taken from R.id.twelfthText.
   */
  @NonNull
  public final TextView detailText;

  /**
   * Taken from R.id.thirteenthText; noteTagText is checked but not kept.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView timeText;

  /**
   * Taken from R.id.fifteenthText.
   */
  @NonNull
  public final TextView countText;

  /**
   * Thirteen of the arguments are TextViews given by position. Swapping two of them still
   * compiles, but leaves each field pointing at the other view.
   */
  public BinderBuyPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull TextView titleText, @NonNull TextView priceText,
      @NonNull TextView originalPriceText, @NonNull TextView quantityText,
      @NonNull TextView discountText, @NonNull TextView totalText, @NonNull TextView detailText,
      @NonNull TextView noteText, @NonNull TextView statusText, @NonNull TextView actionText,
      @NonNull TextView timeText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.quantityText = quantityText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.timeText = timeText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBuyPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBuyPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_buy_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBuyPrescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Order matters for the error. For example, if both lineView and statusText are missing,
      // only lineView is reported, since the block exits at the first failure.
      id = R.id.lineView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eighthLabelText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.priceText_0bca;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tenthText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      // Tag views like this one are required even though nothing keeps them, so removing one from
      // the layout still makes bind throw.
      id = R.id.quantityTagText;
      TextView quantityTagText = ViewBindings.findChildViewById(rootView, id);
      if (quantityTagText == null) {
        break missingId;
      }

      id = R.id.eleventhText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.totalTagText;
      TextView totalTagText = ViewBindings.findChildViewById(rootView, id);
      if (totalTagText == null) {
        break missingId;
      }

      id = R.id.totalText_0bd0;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.twelfthText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.noteTagText;
      TextView noteTagText = ViewBindings.findChildViewById(rootView, id);
      if (noteTagText == null) {
        break missingId;
      }

      id = R.id.thirteenthText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.actionTagText;
      TextView actionTagText = ViewBindings.findChildViewById(rootView, id);
      if (actionTagText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.timeText_0bdd;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.fifteenthText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the locals are named after the
      // fields, not after the ids they came from.
      return new BinderBuyPrescriptionBinding((ConstraintLayout) rootView, contentLayout, divider,
          titleText, priceText, originalPriceText, quantityText, discountText, totalText,
          detailText, noteText, statusText, actionText, timeText, countText);
    }
    // id still holds the id whose lookup returned null, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as tvPrescriptionPrice. */
  @NonNull
  public TextView getTvPrescriptionPrice() {
    // bind does not check this id; findViewById walks the tree from the root each time this is
    // called.
    return getRoot().findViewById(R.id.tvPrescriptionPrice);
  }

  /** 删除, which the adapter's delete listener answers. */
  @NonNull
  public TextView getTvDelete() {
    return getRoot().findViewById(R.id.tvDelete);
  }
}
