/*
 * Binds the chat row layout binder_message_prescription_receive to code. The inflate overloads
 * produce the view tree and give its root to bind. bind requires twelve children, from btnCheck
 * through tvPrescriptionStatus, and throws naming the first one absent. On success it returns an
 * immutable holder that keeps only the root.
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

public final class BinderMessagePrescriptionReceiveBinding implements ViewBinding {
  /**
   * The only field and the value of getRoot; none of the twelve verified children are stored, so
   * callers look them up again from this root.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Assigns the root with no checks; only bind confirms that the children are present.
   */
  public BinderMessagePrescriptionReceiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessagePrescriptionReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessagePrescriptionReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the inflater is told not to attach. addView below
    // attaches explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_message_prescription_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessagePrescriptionReceiveBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each failed lookup leaves the block with id set to the failing child. For instance, with the
    // first five children present and div_reciver_msg absent, id ends as R.id.div_reciver_msg. The
    // lookups on a successful pass only prove existence, since the local views are discarded.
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

      // Reached only after all twelve children are found; the cast requires a LinearLayout root.
      return new BinderMessagePrescriptionReceiveBinding((LinearLayout) rootView);
    }
    // The break path: the numeric id becomes a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
