/*
 * Binds a layout whose root is a LinearLayout and which must hold a TextView with id
 * txtGoodsTitle; inflate delegates to bind, which rejects a tree lacking that child.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class LayoutRecommendTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutRecommendTagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's LayoutParams but is not attached; attaching happens in
    // the next step only when requested.
    View root = inflater.inflate(R.layout.layout_recommend_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendTagBinding bind(@NonNull View rootView) {
    TextView llItem = ViewBindings.findChildViewById(rootView, R.id.txtGoodsTitle);
    if (llItem == null) {
      // getResourceName turns the int id into its package:id/txtGoodsTitle form, so the message
      // names the missing view rather than a raw number.
      String missingId = rootView.getResources().getResourceName(R.id.txtGoodsTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutRecommendTagBinding((LinearLayout) rootView);
  }
}
