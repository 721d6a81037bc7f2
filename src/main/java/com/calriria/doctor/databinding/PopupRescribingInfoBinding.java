/*
 * Inflates popup_rescribing_info and requires twelve children under a LinearLayout root before
 * binding succeeds. Only the root and the lineView child are kept. The checks run in the order
 * written, and the first absent ID stops binding with an exception carrying its resource name.
 * Local names in bind do not follow their IDs, so the IDs are what show which views must exist.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class PopupRescribingInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.lineView.
   */
  @NonNull
  public final View placeholderView;

  public PopupRescribingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRescribingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRescribingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root goes to bind.
    View root = inflater.inflate(R.layout.popup_rescribing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRescribingInfoBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups, each of which sets id first. For example, a layout missing only tvMoney
    // passes the first eight lookups and throws naming tvMoney.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView rescribingCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescribingCheckBtn == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView rescribingDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescribingDeleteBtn == null) {
        break missingId;
      }

      // The only lookup here whose local name matches its ID.
      id = R.id.rescribingDirectionsBtn;
      TextView rescribingDirectionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescribingDirectionsBtn == null) {
        break missingId;
      }

      id = R.id.tvActionLeft;
      TextView rescribingNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescribingNumberBtn == null) {
        break missingId;
      }

      id = R.id.tvActionRight;
      TextView rescribingoTakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescribingoTakeBtn == null) {
        break missingId;
      }

      id = R.id.tvDrugDesc;
      TextView rescribingTimesdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescribingTimesdayBtn == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView rescribingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rescribingTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView rescribingUsageBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescribingUsageBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      // Eleven of the twelve found views are dropped. Keeping another one needs a new field and
      // constructor parameter, plus an argument here.
      return new PopupRescribingInfoBinding((LinearLayout) rootView, placeholderView);
    }
    // Reached only through a break; id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
