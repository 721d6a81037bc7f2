/*
 * Gives typed access to the binder_compare_choice_his_pre layout: left and right images, each
 * paired with a text. inflate creates the layout and hands its root to bind. bind checks the four
 * child ids in order, throws on the first one missing, and otherwise passes the views to the
 * constructor. The contentLayout and rootView fields hold the same ConstraintLayout.
 */
package com.calriria.doctor.databinding;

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

public final class BinderCompareChoiceHisPreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the root cast to ConstraintLayout in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Stores references only; use bind to get views that are guaranteed to exist.
   */
  public BinderCompareChoiceHisPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderCompareChoiceHisPreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are ignored, so the caller must set layout
    // params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderCompareChoiceHisPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the view is added at most once, by the addView call
    // below.
    View root = inflater.inflate(R.layout.binder_compare_choice_his_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderCompareChoiceHisPreBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // When a lookup fails, control breaks past the return to the throw, and id still holds the id
    // that failed.
    missingId: {
      // Runs before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new BinderCompareChoiceHisPreBinding((ConstraintLayout) rootView, contentLayout,
          leftImage, rightImage, leftText, rightText);
    }
    // For example, if leftImage and rightImage are found but leftText is not, the message ends in
    // ":id/leftText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
