/*
 * Binds the popup_auth_status layout, whose root must be a LinearLayout and is the only view the
 * binding keeps. bind checks that btnAuthStatus exists as a Button, ivAuthStatusImage as an
 * ImageView and tvAuthStatus as a TextView. It throws a NullPointerException naming the first one
 * that is missing.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class PopupAuthStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupAuthStatusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_auth_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuthStatusBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break keeps id at the ID that was not found, for example
    // R.id.tvAuthStatus if only the text view is absent.
    missingId: {
      id = R.id.btnAuthStatus;
      Button mAuthPop_Btn = ViewBindings.findChildViewById(rootView, id);
      if (mAuthPop_Btn == null) {
        break missingId;
      }

      id = R.id.ivAuthStatusImage;
      ImageView mAuthPop_Img = ViewBindings.findChildViewById(rootView, id);
      if (mAuthPop_Img == null) {
        break missingId;
      }

      id = R.id.tvAuthStatus;
      TextView mAuthPop_Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthPop_Tv == null) {
        break missingId;
      }

      // The three views were looked up only to prove they exist; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopupAuthStatusBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
