/*
 * Binds the fragment_news layout, whose root is a SmartRefreshLayout, to an object holding that
 * root and one RecyclerView. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the list, then casts the root. The same root object is stored in both rootView and
 * refreshRoot.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * The list found under R.id.recyclerView_06c2 in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same instance as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final SmartRefreshLayout refreshRoot;

  public FragmentNewsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshRoot = refreshRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a break leaves it at the missing list's id for the message
    // below.
    missingId: {
      id = R.id.recyclerView_06c2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a SmartRefreshLayout fails this cast with
      // ClassCastException.
      SmartRefreshLayout refreshRoot = (SmartRefreshLayout) rootView;

      return new FragmentNewsBinding(refreshRoot, recyclerView, refreshRoot);
    }
    // getResourceName turns the missing id into its full name, and it throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as refreshLayout: the root refresh layout. */
  @NonNull
  public SmartRefreshLayout getRefreshLayout() {
    // Returns the same object as rootView and getRoot.
    return refreshRoot;
  }

  /** The view the code reads as newsRecycler: the news list. */
  @NonNull
  public RecyclerView getNewsRecycler() {
    return recyclerView;
  }
}
