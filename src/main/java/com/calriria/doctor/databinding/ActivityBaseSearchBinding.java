/*
 * Looks up the views of the base search screen once, checks that each is present and holds them in
 * public final fields. inflate builds the layout and hands its root to bind, which either returns
 * a complete binding or throws, so a binding never holds a null view. searchEditText is not a
 * separate view: it refers to the same ClearEditText as etSearch, so code using either name reads
 * and edits the same text.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calriria.doctor.view.edittext.ClearEditText;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity_base_search layout: the root and the views the code reads from it.
 */
public final class ActivityBaseSearchBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts the given root to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * This is the same instance as etSearch, typed as EditText; no view with its own id stands
   * behind it.
   */
  @NonNull
  public final EditText searchEditText;

  private ActivityBaseSearchBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch, @NonNull ImageView backView, @NonNull LinearLayout historyLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvClearHistory, @NonNull TextView tvEmptyTips, @NonNull TextView tvSearch, @NonNull RecyclerView recyclerView2, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.backView = backView;
    this.historyLayout = historyLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClearHistory = tvClearHistory;
    this.tvEmptyTips = tvEmptyTips;
    this.tvSearch = tvSearch;
    this.recyclerView2 = recyclerView2;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This shorthand inflates without a parent, so nothing is attached and the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when attaching is asked for, so parent only
    // supplies layout parameters here and the view is added explicitly below.
    View root = inflater.inflate(R.layout.activity_base_search, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSearchBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // Views are checked in this order, so if etSearch and tvSearch are both missing, only
      // etSearch is named in the exception.
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvClearHistory;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptyTips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // one search field: the name the library search hints is etSearch, which the search reads
      EditText searchEditText = etSearch;

      // This is reached only when all nine lookups succeeded, so none of the binding's fields is
      // null.
      return new ActivityBaseSearchBinding((LinearLayout) rootView, etSearch, backView, historyLayout, recyclerView, smartRefreshLayout, tvClearHistory, tvEmptyTips, tvSearch, recyclerView2, searchEditText);
    }
    // getResourceName gives the full name of the last id tried, in the form package:id/name, so
    // the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
