/*
 * Binds the activity_photo_recognition layout, whose root is a ConstraintLayout. bind requires
 * ivReturn, clHeavyContent and tvTitle but stores only clHeavyContent. getContentLayout resolves
 * one more id, contentLayout, from the root on each call, outside bind's checks.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import com.calriria.doctor.R;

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

public final class ActivityPhotoRecognitionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeavyContent;

  public ActivityPhotoRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeavyContent) {
    this.rootView = rootView;
    this.clHeavyContent = clHeavyContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is added to parent on the next
    // lines, and only when asked.
    View root = inflater.inflate(R.layout.activity_photo_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoRecognitionBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      // ivReturn and tvTitle are looked up only to prove they exist. A null result breaks out with
      // id still set to that view.
      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.clHeavyContent;
      ConstraintLayout clHeavyContent = ViewBindings.findChildViewById(rootView, id);
      if (clHeavyContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPhotoRecognitionBinding((ConstraintLayout) rootView, clHeavyContent);
    }
    // getResourceName gives a package:type/name string, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // findViewById searches the tree from the root on every call, and the result is not cached.
    // bind never looks up contentLayout, so this is the only place it is resolved.
    return getRoot().findViewById(R.id.contentLayout);
  }
}
