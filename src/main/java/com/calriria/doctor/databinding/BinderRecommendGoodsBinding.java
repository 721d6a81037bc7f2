/*
 * Gives typed access to part of the binder_recommend_goods layout. bind requires six children,
 * keeps five of them as fields next to the ConstraintLayout root, and throws a
 * NullPointerException naming the first ID it cannot find. Five more getters search the root by ID
 * each time they are called, so those views are not checked by bind and may be absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderRecommendGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbView;

  /**
   * bind fills this from R.id.labelView, not from a titleView ID.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleViewLabel;

  @NonNull
  public final TextView totalViewLabel;

  @NonNull
  public final TextView typeView;

  public BinderRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbView, @NonNull TextView titleView, @NonNull TextView titleViewLabel,
      @NonNull TextView totalViewLabel, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.thumbView = thumbView;
    this.titleView = titleView;
    this.titleViewLabel = titleViewLabel;
    this.totalViewLabel = totalViewLabel;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRecommendGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleViewLabel;
      TextView titleViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleViewLabel == null) {
        break missingId;
      }

      id = R.id.totalView_0be5;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.totalViewLabel;
      TextView totalViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalViewLabel == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Only views that were found reach the constructor, so all five fields are non-null here.
      return new BinderRecommendGoodsBinding((ConstraintLayout) rootView, thumbView, titleView,
          titleViewLabel, totalViewLabel, typeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BinderRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The view the code reads as ivGoods. */
  @NonNull
  public ImageView getIvGoods() {
    // Searches the root's subtree on every call and caches nothing. findViewById gives null when
    // no view has this ID. A view of another class with this ID throws ClassCastException when it
    // is returned as ImageView.
    return getRoot().findViewById(R.id.ivGoods);
  }

  /** The view the code reads as textView. */
  @NonNull
  public TextView getTextView() {
    return getRoot().findViewById(R.id.textView);
  }

  /** The view the code reads as textView1. */
  @NonNull
  public TextView getTextView1() {
    // Like the other getters, this is a fresh subtree search on every call, and it returns null if
    // textView1 is not in the layout.
    return getRoot().findViewById(R.id.textView1);
  }

  /** The view the code reads as textView2. */
  @NonNull
  public View getTextView2() {
    // The return type is plain View, so a caller must cast before using TextView methods.
    return getRoot().findViewById(R.id.textView2);
  }

  /** The view the code reads as textView3. */
  @NonNull
  public View getTextView3() {
    return getRoot().findViewById(R.id.textView3);
  }
}
