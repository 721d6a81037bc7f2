/*
 * Binds the popup_assistants_attention layout and keeps only its ConstraintLayout root and a
 * single divider view. bind demands six child IDs: closeView, mIvOpenSet, goAttentionView,
 * lineView, noAttentionView and tvContent. It throws a NullPointerException naming the first one
 * it cannot find. Only lineView survives into the binding, as attentionDividerView; the rest must
 * exist but are reached through getRoot.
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

public final class PopupAssistantsAttentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID lineView; it is typed as plain View, so any view class in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View attentionDividerView;

  public PopupAssistantsAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View attentionDividerView) {
    this.rootView = rootView;
    this.attentionDividerView = attentionDividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAssistantsAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssistantsAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent decides whether the root is added, and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.popup_assistants_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAssistantsAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so the throw after the block always names the
    // lookup that returned null.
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

      id = R.id.lineView;
      View attentionDividerView = ViewBindings.findChildViewById(rootView, id);
      if (attentionDividerView == null) {
        break missingId;
      }

      id = R.id.noAttentionView;
      TextView mPopTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mPopTvTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView mPopTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPopTvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; by this point all six views are known to be
      // present.
      return new PopupAssistantsAttentionBinding((ConstraintLayout) rootView,
          attentionDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
