/*
 * Binds binder_chat_menu, a ConstraintLayout with an ImageView under R.id.menuImageView and a
 * TextView under R.id.menuTitleView. bind checks both in that order and keeps only the root, so
 * callers reach the icon and title through getRoot(). inflate inflates detached, adds the view to
 * the parent only when asked, and then calls bind.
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

public final class BinderChatMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderChatMenuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderChatMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A view under menuImageView that is not an ImageView fails the cast on assignment with
      // ClassCastException.
      id = R.id.menuImageView;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Checked only when the image view was found, so with both missing the error names
      // menuImageView.
      id = R.id.menuTitleView;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Neither child is passed on; the binding holds nothing but the root, which must be a
      // ConstraintLayout.
      return new BinderChatMenuBinding((ConstraintLayout) rootView);
    }
    // id holds whichever of the two ids failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
