/*
 * Inflates popup_recommend_goods_list into a LinearLayout root, checks four children in order, and
 * keeps three of them as fields. A missing child makes bind throw with that child's resource name,
 * so no half-bound instance is created. Two accessors fetch further views from the root on each
 * call instead of holding them.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class PopupRecommendGoodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.recyclerView_00f5.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightTv;

  /**
   * Holds the view found under R.id.tvSure.
   */
  @NonNull
  public final TextView tipTv;

  public PopupRecommendGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView rightTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rightTv = rightTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecommendGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecommendGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached root so bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.popup_recommend_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecommendGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break reports exactly the ID that failed, for
    // example tvSure when the first two are found.
    missingId: {
      id = R.id.recyclerView_00f5;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // tvTitle must exist for bind to succeed, but it is not passed to the constructor.
      id = R.id.tvTitle;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments go in the constructor's order: the views found under recyclerView_00f5, rightTv
      // and tvSure.
      return new PopupRecommendGoodsListBinding((LinearLayout) rootView, recyclerView, rightTv,
          tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as primaryTextView. */
  @NonNull
  public TextView getPrimaryTextView() {
    // Looked up again on each call under the root, so repeated calls repeat the tree search.
    return getRoot().findViewById(R.id.primaryTextView);
  }

  /** The view the code reads as secondaryTextView. */
  @NonNull
  public TextView getSecondaryTextView() {
    // Works the same way as getPrimaryTextView, but for the secondaryTextView ID.
    return getRoot().findViewById(R.id.secondaryTextView);
  }
}
