/*
 * Binds a popup layout inflated from popup_afetr_consult_fee_select, whose root is a
 * ConstraintLayout. inflate passes the new root to bind. bind requires four children: two text
 * views, a RecyclerView list and a return text view. The returned binding stores only the root, so
 * every child must be looked up again by the code that uses the popup.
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

public final class PopupAfetrQuaveNiaSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupAfetrQuaveNiaSelectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAfetrQuaveNiaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAfetrQuaveNiaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name differs from the class name; this binding is tied to
    // popup_afetr_consult_fee_select. Unattached inflation keeps the value given to bind equal to
    // the layout root.
    View root = inflater.inflate(R.layout.popup_afetr_consult_fee_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAfetrQuaveNiaSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out with id set to that
    // view's id.
    missingId: {
      TextView tvMakeSureEvaluate;
      id = R.id.tv_make_sure_evaluate;
      tvMakeSureEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSureEvaluate == null) {
        break missingId;
      }

      TextView tvMakeSureSelectFeeAgain;
      id = R.id.tv_make_sure_select_fee_again;
      tvMakeSureSelectFeeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSureSelectFeeAgain == null) {
        break missingId;
      }

      RecyclerView viewPagerList;
      // view_pager_list must be a RecyclerView; its presence is required but the binding does not
      // keep it.
      id = R.id.view_pager_list;
      viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      TextView viewPagerReturnPrev;
      id = R.id.view_pager_return_prev;
      viewPagerReturnPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReturnPrev == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new PopupAfetrQuaveNiaSelectBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
