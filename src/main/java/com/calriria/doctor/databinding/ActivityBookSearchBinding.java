/*
 * Looks up the views of the book search screen, checks each one and holds them in public final
 * fields. inflate builds the layout and passes its root to bind, which either returns a complete
 * binding or throws. Unlike the base search binding, searchEditText and etSearch here are two
 * separate views with their own ids, an EditText and an AppCompatEditText. Text typed in one is
 * therefore not seen through the other. The back button in this layout is chatBackView.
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
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity_book_search layout: the root and the views the code reads from it.
 */
public final class ActivityBookSearchBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root type fails with ClassCastException
   * rather than with the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView chatBackView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameters follow the order of the lookups in bind, which is also the order in which the
   * fields are declared.
   */
  private ActivityBookSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEditText, @NonNull AppCompatEditText etSearch, @NonNull ImageView chatBackView, @NonNull LinearLayout historyLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvClearHistory, @NonNull TextView tvEmptyTips, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.etSearch = etSearch;
    this.chatBackView = chatBackView;
    this.historyLayout = historyLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClearHistory = tvClearHistory;
    this.tvEmptyTips = tvEmptyTips;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so nothing is attached and the root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is asked for, the explicit addView below
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // searchEditText is checked first, so if it is missing the exception names it even when
      // later views are missing too.
      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.chatBackView;
      ImageView chatBackView = ViewBindings.findChildViewById(rootView, id);
      if (chatBackView == null) {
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

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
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

      // This is reached only after all ten lookups have found their view.
      return new ActivityBookSearchBinding((LinearLayout) rootView, searchEditText, etSearch, chatBackView, historyLayout, recyclerView, recyclerView2, smartRefreshLayout, tvClearHistory, tvEmptyTips, tvSearch);
    }
    // This is the resource name of the id from the failed lookup, in the form package:id/name; for
    // example, it ends in id/tvSearch when only tvSearch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
