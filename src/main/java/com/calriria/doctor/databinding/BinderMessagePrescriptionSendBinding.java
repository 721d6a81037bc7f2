/*
 * Binds the chat row layout binder_message_prescription_send to code. inflate builds the tree and
 * passes its root to bind. bind checks the same twelve child ids, in the same order, as the
 * receive binding, and throws on the first absent one. On success it returns an immutable holder
 * keeping only the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMessagePrescriptionSendBinding implements ViewBinding {
  /**
   * Sole field and the value of getRoot; the checked children are not kept, so callers must find
   * them from this view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * No validation here; bind is what guarantees the required children exist.
   */
  public BinderMessagePrescriptionSendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessagePrescriptionSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessagePrescriptionSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_message_prescription_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessagePrescriptionSendBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // A missing child breaks out to the throw with id naming it. If every child up to shopName is
    // present and tvPrescriptionStatus is not, id ends as R.id.tvPrescriptionStatus.
    missingId: {
      id = R.id.btnCheck;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chatName;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chatState;
      TextView chatState = ViewBindings.findChildViewById(rootView, id);
      if (chatState == null) {
        break missingId;
      }

      id = R.id.chatTime;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.div_reciver_msg;
      ConstraintLayout divReciverMsg = ViewBindings.findChildViewById(rootView, id);
      if (divReciverMsg == null) {
        break missingId;
      }

      id = R.id.reciver_content_tv;
      TextView reciverContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reciverContentTv == null) {
        break missingId;
      }

      id = R.id.reciver_destil_tv;
      TextView reciverDestilTv = ViewBindings.findChildViewById(rootView, id);
      if (reciverDestilTv == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionStatus;
      TextView tvPrescriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionStatus == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; a root that is not a LinearLayout makes the
      // cast throw.
      return new BinderMessagePrescriptionSendBinding((LinearLayout) rootView);
    }
    // Only reached through break; the full resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
