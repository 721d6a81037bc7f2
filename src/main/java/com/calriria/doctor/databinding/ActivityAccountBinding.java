/*
 * Binds the account screen from R.layout.activity_account. bind checks, in a fixed order, that
 * thirty required child views exist under the root, then keeps the NestedScrollView root and three
 * plain View children as firstView, secondView and thirdView. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, and hand it to bind, so each instance
 * made through them has passed the same checks. A missing child aborts with a NullPointerException
 * naming the first absent ID; no partial binding is returned.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Filled by bind from the view with ID R.id.lineView; typed as View, so callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View firstView;

  /**
   * Filled by bind from the view with ID R.id.securityView.
   */
  @NonNull
  public final View secondView;

  /**
   * Filled by bind from the view with ID R.id.studyView.
   */
  @NonNull
  public final View thirdView;

  /**
   * Stores the given views as they are; bind is the path that checks they exist under the same
   * root before calling this.
   */
  public ActivityAccountBinding(@NonNull NestedScrollView rootView, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which bind expects; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Checks run top to bottom and stop at the first failure: if both R.id.talkLogin and
    // R.id.tvLogOff were absent, id would be R.id.talkLogin when the block is left, so only that
    // one is reported.
    missingId: {
      id = R.id.bindWxTipView;
      // Each assignment casts the lookup's result to the local type, so a view of another class
      // under this ID throws ClassCastException rather than reaching the missing-view message.
      TextView accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.cardActionView;
      TextView helpInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      ConstraintLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.clAccountAdvanceLayout;
      ConstraintLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      ConstraintLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.talkLogin;
      ImageView talkLogin = ViewBindings.findChildViewById(rootView, id);
      if (talkLogin == null) {
        break missingId;
      }

      id = R.id.ivSettleSaMoneyTips;
      ImageView talkOut = ViewBindings.findChildViewById(rootView, id);
      if (talkOut == null) {
        break missingId;
      }

      id = R.id.lineView;
      // This view becomes firstView; its local name differs from the field it fills.
      View registView = ViewBindings.findChildViewById(rootView, id);
      if (registView == null) {
        break missingId;
      }

      id = R.id.securityView;
      View securityView = ViewBindings.findChildViewById(rootView, id);
      if (securityView == null) {
        break missingId;
      }

      id = R.id.studyView;
      View studyView = ViewBindings.findChildViewById(rootView, id);
      if (studyView == null) {
        break missingId;
      }

      id = R.id.monthMoneyRecycler;
      // The RecyclerView is only checked for presence and is not stored in the binding.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rightArrowView;
      ImageView nextService = ViewBindings.findChildViewById(rootView, id);
      if (nextService == null) {
        break missingId;
      }

      id = R.id.tvAccountDetail;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tvAccountMoneyDetail;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstText;
      TextView tvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = R.id.tvAccountMoneyVisibility;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvSettleCaMoney;
      TextView tvFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTv == null) {
        break missingId;
      }

      id = R.id.tvFirstValue;
      TextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstValue == null) {
        break missingId;
      }

      id = R.id.tvSettleMoney;
      TextView tvFourthText = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthText == null) {
        break missingId;
      }

      id = R.id.tvSettleMoneyDetail;
      TextView tvFourthTv = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthTv == null) {
        break missingId;
      }

      id = R.id.tvSettlePayMoney;
      TextView tvFourthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthValue == null) {
        break missingId;
      }

      id = R.id.tvLogOff;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tvSettleSaMoney;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSecondText;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = R.id.tvTaxationMoney;
      TextView tvSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTv == null) {
        break missingId;
      }

      id = R.id.tvSecondValue;
      TextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondValue == null) {
        break missingId;
      }

      id = R.id.tvWaitSettleMoney;
      TextView tvThirdText = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawByBank;
      TextView tvThirdTv = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTv == null) {
        break missingId;
      }

      id = R.id.wxNickView;
      TextView tvThirdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdValue == null) {
        break missingId;
      }

      // The argument order maps the views under R.id.lineView, R.id.securityView and
      // R.id.studyView to firstView, secondView and thirdView; the cast throws ClassCastException
      // if the layout's root is not a NestedScrollView.
      return new ActivityAccountBinding((NestedScrollView) rootView, registView, securityView,
          studyView);
    }
    // getResourceName turns the int ID into its full resource name for the message, so the error
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
