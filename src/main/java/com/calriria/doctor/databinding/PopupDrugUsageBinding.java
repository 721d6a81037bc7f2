/*
 * Wraps the popup_drug_usage view tree, exposing its LinearLayout root, an untyped child and a
 * RecyclerView. inflate builds the tree and hands the root to bind, which confirms both children
 * exist before the instance is made.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the popup_drug_usage layout: the root and the views the code reads from it.
 */
public final class PopupDrugUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type: any widget under this id passes the lookup, so callers can't rely on a
   * narrower class.
   */
  @NonNull
  public final View ibtnAdd;

  @NonNull
  public final RecyclerView mRecycler;

  private PopupDrugUsageBinding(@NonNull LinearLayout rootView, @NonNull View ibtnAdd, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.ibtnAdd = ibtnAdd;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDrugUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrugUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.popup_drug_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDrugUsageBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // ibtnAdd is checked before mRecycler, so when both are absent the exception names ibtnAdd.
      id = R.id.ibtnAdd;
      View ibtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAdd == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupDrugUsageBinding((LinearLayout) rootView, ibtnAdd, mRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
