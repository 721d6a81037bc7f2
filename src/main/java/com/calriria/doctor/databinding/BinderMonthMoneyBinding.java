/*
 * Binds the binder_month_money layout and keeps only its ConstraintLayout root. inflate creates
 * the view tree and hands it to bind, which requires seven TextView ids, in a fixed order, before
 * it returns the binding. The first id that does not resolve is turned into its resource name for
 * the NullPointerException message.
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

public final class BinderMonthMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderMonthMoneyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMonthMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMonthMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from it. A null
    // parent, as the one-argument overload supplies, inflates without them.
    View root = inflater.inflate(R.layout.binder_month_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMonthMoneyBinding bind(@NonNull View rootView) {
    // Checks that every required child view is present before binding.
    int id;
    missingId: {
      // Lookups go in the listed order, so with both tvMonth and tvSecondValue absent the error
      // names tvMonth, the earlier of the two.
      id = R.id.tvMonth;
      // findChildViewById returns the found view typed to the variable. A view with this id that
      // is not a TextView therefore raises ClassCastException instead of breaking out.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvSettleCaMoney;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvFirstValue;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvSettlePayMoney;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvLogOff;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvTaxationMoney;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvSecondValue;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new BinderMonthMoneyBinding((ConstraintLayout) rootView);
    }
    // getResourceName converts the saved int into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
