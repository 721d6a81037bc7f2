/*
 * Binds the popup_category_or_recent_select layout. It stores the ConstraintLayout root twice, as
 * rootView and content, plus a recycler, v and two text views. inflate hands the new root to bind.
 * bind checks four children by id and throws a NullPointerException naming the first missing one.
 * Three extra getters, for contentLayout, recentText and tvDismiss, search the root on each call
 * instead of reading fields. They return null when the id is absent.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.widget.LinearLayout;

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

public final class PopupCategoryOrRecentSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root itself into both.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under R.id.lineView.
   */
  @NonNull
  public final View v;

  @NonNull
  public final TextView wordCategory;

  /**
   * Holds the view found under R.id.tvTitle.
   */
  @NonNull
  public final TextView wordHistory;

  public PopupCategoryOrRecentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RecyclerView recyclerView, @NonNull View v,
      @NonNull TextView wordCategory, @NonNull TextView wordHistory) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.v = v;
    this.wordCategory = wordCategory;
    this.wordHistory = wordHistory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategoryOrRecentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryOrRecentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_category_or_recent_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryOrRecentSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Casting inside the block, before any lookup, means a root that is not a ConstraintLayout
      // throws ClassCastException before a missing child could be named.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The recycler stored in the binding is the one under R.id.drugRecycler. Lookups run in this
      // order, so drugRecycler is reported first when several are missing.
      id = R.id.drugRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.wordCategory;
      TextView wordCategory = ViewBindings.findChildViewById(rootView, id);
      if (wordCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView wordHistory = ViewBindings.findChildViewById(rootView, id);
      if (wordHistory == null) {
        break missingId;
      }

      return new PopupCategoryOrRecentSelectBinding((ConstraintLayout) rootView, content,
          recyclerView, v, wordCategory, wordHistory);
    }
    // id holds whichever lookup broke out. With drugRecycler and lineView present but wordCategory
    // absent, the message names wordCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // Searches the whole tree on each call. An absent id gives null, and a view of another type
    // fails the LinearLayout cast with ClassCastException.
    return getRoot().findViewById(R.id.contentLayout);
  }

  /** The view the code reads as recentText. */
  @NonNull
  public TextView getRecentText() {
    // Like the other getters here, not checked by bind, so its presence is known only when called.
    return getRoot().findViewById(R.id.recentText);
  }

  /** The view the code reads as tvDismiss. */
  @NonNull
  public TextView getTvDismiss() {
    // Returns null if the inflated tree has no tvDismiss view.
    return getRoot().findViewById(R.id.tvDismiss);
  }
}
