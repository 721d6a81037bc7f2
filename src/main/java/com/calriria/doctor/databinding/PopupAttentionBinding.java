/*
 * Binds the popup_attention layout and stores nothing but its ConstraintLayout root. bind insists
 * that closeView and mIvOpenSet exist under the root as ImageViews, and goAttentionView and
 * noAttentionView as TextViews. It throws naming the first one that is missing. Code that needs
 * those views gets them through getRoot.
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

public final class PopupAttentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupAttentionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater still takes layout params from parent. The addView
    // below then does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAttentionBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return, and id names the missing view for the
    // message.
    missingId: {
      id = R.id.closeView;
      ImageView mIvAssistantImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvAssistantImage == null) {
        break missingId;
      }

      id = R.id.mIvOpenSet;
      ImageView mIvOpenSet = ViewBindings.findChildViewById(rootView, id);
      if (mIvOpenSet == null) {
        break missingId;
      }

      id = R.id.goAttentionView;
      TextView mPopTvName = ViewBindings.findChildViewById(rootView, id);
      if (mPopTvName == null) {
        break missingId;
      }

      id = R.id.noAttentionView;
      TextView mPopTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mPopTvTip == null) {
        break missingId;
      }

      // All four views were found, but only the root, cast to ConstraintLayout, is kept.
      return new PopupAttentionBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
