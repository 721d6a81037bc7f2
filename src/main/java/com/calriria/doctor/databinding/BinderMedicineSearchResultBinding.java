/*
 * Binds the binder_medicine_search_result layout. inflate builds the tree, and bind casts the root
 * to ConstraintLayout, then looks up six required text views in order. Five of them are stored in
 * fields; the view under categoryName must exist but is not kept. rootView and layout refer to the
 * same root. Field names and ids differ: for example, name comes from tvMedicinePrice and stock
 * from tvText2.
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

import com.elrivia.code.R;

public final class BinderMedicineSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView stock;

  /**
   * rootView and layout are expected to be the same ConstraintLayout, as bind passes them.
   */
  public BinderMedicineSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView category, @NonNull TextView keyword,
      @NonNull TextView name, @NonNull TextView specification, @NonNull TextView stock) {
    this.rootView = rootView;
    this.layout = layout;
    this.category = category;
    this.keyword = keyword;
    this.name = name;
    this.specification = specification;
    this.stock = stock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMedicineSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMedicineSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_medicine_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMedicineSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Order: category, categoryName, keyword, tvMedicinePrice, specification, tvText2; if only
      // keyword and tvText2 were absent, the message would name keyword.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.tvMedicinePrice;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every stored field is non-null.
      return new BinderMedicineSearchResultBinding((ConstraintLayout) rootView, layout, category,
          keyword, name, specification, stock);
    }
    // id still holds the id of the failing lookup because each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
