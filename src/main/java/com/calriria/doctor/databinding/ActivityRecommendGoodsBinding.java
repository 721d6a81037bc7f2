/*
 * Binds R.layout.activity_recommend_goods, rooted at a ConstraintLayout, to typed fields. The
 * empty field is a nested binding for an included layout, not a view. inflate builds the tree and
 * passes its root to bind, which resolves each required id in order and throws a
 * NullPointerException naming the first one missing. Another group of getters resolves more ids
 * with findViewById on every call; bind never checks those ids.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class ActivityRecommendGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A binding object whose root is the view that bind found under R.id.empty.
   */
  @NonNull
  public final LayoutEmptyDefaultBinding empty;

  /**
   * A different view from the one getScrollContainer returns, since that getter looks up a
   * separate id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopCart;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBar;

  public ActivityRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LayoutEmptyDefaultBinding empty,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shopCart, @NonNull TextView title,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.shopCart = shopCart;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_goods, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException; the
    // attach happens before bind, so a failed bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendGoodsBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      // Found as a plain View because it is the root of an included layout. It is handed to
      // LayoutEmptyDefaultBinding.bind before the later ids are checked, so anything that nested
      // bind raises comes before a missing nestedScrollView or later view is reported.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      LayoutEmptyDefaultBinding binding_empty = LayoutEmptyDefaultBinding.bind(empty);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shop_cart;
      ImageView shopCart = ViewBindings.findChildViewById(rootView, id);
      if (shopCart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Every field is filled from the lookups above. A root of a class other than
      // ConstraintLayout throws ClassCastException here.
      return new ActivityRecommendGoodsBinding((ConstraintLayout) rootView, back, binding_empty,
          nestedScrollView, recyclerView, shopCart, title, toolBar);
    }
    // Produces the package:id/entry name, e.g. <package>:id/shop_cart when the cart icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as goodsList. */
  @NonNull
  public RecyclerView getGoodsList() {
    // Looked up on every call, searching the root and all its descendants, including the root
    // itself. bind never checks this id. The result type is inferred from the return type, so a
    // view of another class under this id fails with ClassCastException at the call.
    return getRoot().findViewById(R.id.goodsList);
  }

  /** The view the code reads as iconImage. */
  @NonNull
  public ImageView getIconImage() {
    // Each call repeats the tree search; a caller that reads this often can keep the returned
    // view.
    return getRoot().findViewById(R.id.iconImage);
  }

  /** The view the code reads as ivBack. */
  @NonNull
  public ImageView getIvBack() {
    return getRoot().findViewById(R.id.ivBack);
  }

  /** The view the code reads as led. */
  @NonNull
  public View getLed() {
    // Returned as a plain View, so no cast can fail for this lookup.
    return getRoot().findViewById(R.id.led);
  }

  /** The view the code reads as scrollContainer. */
  @NonNull
  public NestedScrollView getScrollContainer() {
    // Looks up a separate id from the nestedScrollView field that bind checks, so the two are
    // different views.
    return getRoot().findViewById(R.id.scrollContainer);
  }

  /** The view the code reads as titleText. */
  @NonNull
  public TextView getTitleText() {
    return getRoot().findViewById(R.id.titleText);
  }

  /** The view the code reads as tvExplain. */
  @NonNull
  public TextView getTvExplain() {
    return getRoot().findViewById(R.id.tvExplain);
  }

  /** The view the code reads as vTitle. */
  @NonNull
  public TextView getVTitle() {
    return getRoot().findViewById(R.id.vTitle);
  }
}
