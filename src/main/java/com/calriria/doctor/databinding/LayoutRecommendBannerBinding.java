/*
 * Wraps an inflated layout whose root view is itself a Banner, giving typed access to that root
 * through the ViewBinding contract; both inflate overloads create the view and hand it to bind,
 * which only checks for null and casts.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;
import com.youth.banner.Banner;

public final class LayoutRecommendBannerBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  public LayoutRecommendBannerBinding(@NonNull Banner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type shapes the root's layout attributes;
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendBannerBinding bind(@NonNull View rootView) {
    // With no required children, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRecommendBannerBinding((Banner) rootView);
  }
}
