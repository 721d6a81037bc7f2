/*
 * Binds the share popup, a ConstraintLayout holding a close image and two share text views, to
 * typed fields. inflate passes the inflated root to bind. bind checks four child ids in order:
 * closeView, tvSharePyq, tvShareWechat and tvShareWechatLabel. The first absent id stops the
 * checks and is reported in a NullPointerException. Otherwise the close image and the two share
 * texts are stored. The extra getters either return a stored field under another name or search
 * the root by id on each call.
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

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final TextView tvSharePyq;

  @NonNull
  public final TextView tvShareWechat;

  public PopupShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShareClose,
      @NonNull TextView tvSharePyq, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.tvSharePyq = tvSharePyq;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take parent's layout params while the
    // returned view stays the root itself; addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.tvSharePyq;
      TextView tvSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePyq == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // Checked last, so with both this label and tvShareWechat missing, the error names
      // tvShareWechat.
      id = R.id.tvShareWechatLabel;
      TextView tvShareWechatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, else ClassCastException.
      return new PopupShareBinding((ConstraintLayout) rootView, ivShareClose, tvSharePyq,
          tvShareWechat);
    }
    // id still holds the id of the failed lookup, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads ivShareClose as closeView: the same view. */
  @NonNull
  public ImageView getCloseView() {
    return ivShareClose;
  }

  /** The view the code reads as tvShareCircle. */
  @NonNull
  public TextView getTvShareCircle() {
    // Searched from the root on every call instead of being held in a field; R.id.tvShareCircle is
    // not among the ids bind checks.
    return getRoot().findViewById(R.id.tvShareCircle);
  }

  /** The view the code reads as tvShareFriend. */
  @NonNull
  public TextView getTvShareFriend() {
    // Like getTvShareCircle, this runs findViewById on each call, with R.id.tvShareFriend, an id
    // bind does not check.
    return getRoot().findViewById(R.id.tvShareFriend);
  }
}
