/*
 * Inflates or wraps a LinearLayout-rooted tree and resolves three required children by id: a
 * ClearEditText, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind,
 * which looks the children up in a fixed order. It either builds a binding holding all three or
 * throws, naming the first absent id. The fields are final and set once, so a binding keeps
 * pointing at the tree it was created from.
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
import com.calriria.doctor.view.edittext.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the frag_buy_drug_by_prescription_recommend_list layout: the root and the views the code reads from it.
 */
public final class FragBuyDrugByPrescriptionRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchEditView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragBuyDrugByPrescriptionRecommendListBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText searchEditView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.searchEditView = searchEditView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBuyDrugByPrescriptionRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBuyDrugByPrescriptionRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.frag_buy_drug_by_prescription_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBuyDrugByPrescriptionRecommendListBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both searchEditView and refreshLayout are
      // absent, the exception names searchEditView, because the block is left at its first failed
      // check.
      id = R.id.searchEditView;
      ClearEditText searchEditView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast needs a LinearLayout root; any other
      // root type throws ClassCastException even when every child was found.
      return new FragBuyDrugByPrescriptionRecommendListBinding((LinearLayout) rootView, searchEditView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
