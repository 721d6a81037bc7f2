/*
 * Binds the my-book screen layout to typed fields. inflate builds the tree from activity_my_book,
 * and bind checks eleven children in order and keeps nine of them beside the root. Most getters
 * return one of those fields under a second name, so getBookRecycler returns the very object
 * stored in recyclerView. Only getSecondTextView searches the tree.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from recyclerView_00ea and also returned by getBookRecycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * searchLayout holds the emptyLayout view and searchTextView holds emptyTipsView; getEmptyLayout
   * and getEmptyTipsView return these fields.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tv1 and tv2 are images, from topBack and topIconAction, not text views.
   */
  @NonNull
  public final ImageView tv1;

  @NonNull
  public final ImageView tv2;

  /**
   * tv3 is a plain View from tvFractionText and has no named getter.
   */
  @NonNull
  public final View tv3;

  /**
   * tv4 holds topTextAction, and tv5 holds topTitle, which has no named getter.
   */
  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * bind fills these parameters positionally, so their order here must match the call there.
   */
  public ActivityMyBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView searchTextView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView tv1, @NonNull ImageView tv2, @NonNull View tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchTextView = searchTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching on the next line needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView_00ea;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      // emptyImageView is only checked for presence, as is tvFractionContainer further down.
      ImageView searchFlag = ViewBindings.findChildViewById(rootView, id);
      if (searchFlag == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.emptyTipsView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The SmartRefreshLayout stored here is the one getRefreshLayout returns.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvFractionContainer;
      // Must exist for bind to succeed, though the binding keeps no reference to it.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.topIconAction;
      ImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvFractionText;
      // Typed as View, so any view class under tvFractionText satisfies this check.
      View tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.topTextAction;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all eleven were found.
      id = R.id.topTitle;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityMyBookBinding((ConstraintLayout) rootView, recyclerView, searchLayout,
          searchTextView, smartRefreshLayout, tv1, tv2, tv3, tv4, tv5);
    }
    // id holds the failed lookup; a missing topTitle, for instance, is named in full in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads recyclerView as bookRecycler: the same view. */
  @NonNull
  public RecyclerView getBookRecycler() {
    // Returns the field, so no tree search happens.
    return recyclerView;
  }

  /** The code reads searchLayout as emptyLayout: the same view. */
  @NonNull
  public ConstraintLayout getEmptyLayout() {
    return searchLayout;
  }

  /** The code reads searchTextView as emptyTipsView: the same view. */
  @NonNull
  public TextView getEmptyTipsView() {
    return searchTextView;
  }

  /** The code reads smartRefreshLayout as refreshLayout: the same view. */
  @NonNull
  public SmartRefreshLayout getRefreshLayout() {
    return smartRefreshLayout;
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    // The only getter here that searches from the root, and it does so on every call.
    return getRoot().findViewById(R.id.secondTextView);
  }

  /** The code reads tv1 as topBack: the same view. */
  @NonNull
  public ImageView getTopBack() {
    // Same object as tv1, under the name of its layout id.
    return tv1;
  }

  /** The code reads tv2 as topIconAction: the same view. */
  @NonNull
  public ImageView getTopIconAction() {
    return tv2;
  }

  /** The code reads tv4 as topTextAction: the same view. */
  @NonNull
  public TextView getTopTextAction() {
    // Same object as tv4.
    return tv4;
  }
}
