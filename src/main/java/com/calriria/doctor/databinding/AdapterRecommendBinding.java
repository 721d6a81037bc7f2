/*
 * Binds the adapter_recommend layout: a ConstraintLayout root, stored also as layoutRecommendCase,
 * one ShapeableImageView and two TextViews. Both inflate overloads end in bind, which finds the
 * three children in order and either builds a fully populated object or throws a
 * NullPointerException naming the first id not found. Four getters search the root by other ids on
 * each call and are independent of the fields.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

public final class AdapterRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRecommendCase;

  @NonNull
  public final ShapeableImageView ivRecommendBg;

  @NonNull
  public final TextView tvRecommendsName;

  @NonNull
  public final TextView tvRecommendsPrice;

  public AdapterRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRecommendCase, @NonNull ShapeableImageView ivRecommendBg,
      @NonNull TextView tvRecommendsName, @NonNull TextView tvRecommendsPrice) {
    this.rootView = rootView;
    this.layoutRecommendCase = layoutRecommendCase;
    this.ivRecommendBg = ivRecommendBg;
    this.tvRecommendsName = tvRecommendsName;
    this.tvRecommendsPrice = tvRecommendsPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives layout params only; the addView below
    // attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.adapter_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root doubles as layoutRecommendCase; this cast throws ClassCastException if the root
      // is not a ConstraintLayout, before any child is searched.
      ConstraintLayout layoutRecommendCase = (ConstraintLayout) rootView;

      id = R.id.ivRecommendBg;
      // The generic lookup takes ShapeableImageView from the assignment, so a view of another type
      // under ivRecommendBg fails with ClassCastException.
      ShapeableImageView ivRecommendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendBg == null) {
        break missingId;
      }

      id = R.id.tvRecommendsName;
      TextView tvRecommendsName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendsName == null) {
        break missingId;
      }

      // tvRecommendsPrice is read from the id tvArticleTitle, so text set through that field lands
      // in the view with that id.
      id = R.id.tvArticleTitle;
      TextView tvRecommendsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendsPrice == null) {
        break missingId;
      }

      return new AdapterRecommendBinding((ConstraintLayout) rootView, layoutRecommendCase,
          ivRecommendBg, tvRecommendsName, tvRecommendsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as ivArticle. */
  @NonNull
  public ImageView getIvArticle() {
    // Like the other getters here, a fresh findViewById on the root at each call, returning
    // whatever the tree holds for that id.
    return getRoot().findViewById(R.id.ivArticle);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    return getRoot().findViewById(R.id.secondTextView);
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public ConstraintLayout getContentLayout() {
    return getRoot().findViewById(R.id.contentLayout);
  }
}
