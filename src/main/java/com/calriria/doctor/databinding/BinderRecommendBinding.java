/*
 * Checks that the binder_recommend layout has thirteen required children, then keeps only its
 * ConstraintLayout root. inflate creates the view, adds it to a parent if asked, and passes it to
 * bind. The first child that is absent is named in a NullPointerException. No child is exposed, so
 * callers who need one must find it from getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderRecommendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextView amountViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountViewLabel == null) {
        break missingId;
      }

      id = R.id.group;
      // The view under R.id.group must be a ConstraintLayout Group helper. A view of another class
      // with this ID fails the cast.
      Group groupUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.ltagView;
      TextView ltagView = ViewBindings.findChildViewById(rootView, id);
      if (ltagView == null) {
        break missingId;
      }

      id = R.id.hospitalView;
      TextView ltagView2 = ViewBindings.findChildViewById(rootView, id);
      if (ltagView2 == null) {
        break missingId;
      }

      id = R.id.invalidImageView;
      ImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.nameView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.recommendTimeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.timeViewLabel;
      TextView timeViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeViewLabel == null) {
        break missingId;
      }

      id = R.id.tjNameView;
      TextView useridView = ViewBindings.findChildViewById(rootView, id);
      if (useridView == null) {
        break missingId;
      }

      id = R.id.tjSetMealView;
      TextView useridViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (useridViewLabel == null) {
        break missingId;
      }

      id = R.id.userView;
      TextView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.yyTimeView;
      TextView userViewSuffix = ViewBindings.findChildViewById(rootView, id);
      if (userViewSuffix == null) {
        break missingId;
      }

      // The root is the only view kept; none of the checked children can be reached through fields
      // of this binding.
      return new BinderRecommendBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BinderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
