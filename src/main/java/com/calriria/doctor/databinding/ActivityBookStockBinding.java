/*
 * Builds typed references to the views of the activity_book_stock layout. inflate creates the view
 * tree without attaching it, adds it to the parent only when asked, then hands it to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find. The resulting fields never change; getBookItemRecycler alone searches the
 * tree at call time.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBookStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final LayoutEmptyDefaultBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityBookStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull LayoutEmptyDefaultBinding emptyLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_book_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookStockBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding before the next lookup runs.
      LayoutEmptyDefaultBinding binding_emptyLayout = LayoutEmptyDefaultBinding.bind(emptyLayout);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBookStockBinding((ConstraintLayout) rootView, firstRecyclerView,
          secondRecyclerView, binding_emptyLayout, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as bookItemRecycler. */
  @NonNull
  public RecyclerView getBookItemRecycler() {
    // bind never checks this id, so its presence is not guaranteed; the tree is searched from the
    // root on every call.
    return getRoot().findViewById(R.id.bookItemRecycler);
  }
}
