/*
 * Binds the binder_message_goods_card layout. The only requirement is a single child text view,
 * tv_chat_system_msg. If it is present, bind wraps the root LinearLayout, and if not, it throws
 * with that ID's name. Both inflate overloads pass their inflated root through bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderMessageGoodsCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageGoodsCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and only on request, so parent must exist
    // in that case.
    View root = inflater.inflate(R.layout.binder_message_goods_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageGoodsCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // With one required child, a miss breaks straight to the throw and id can only be
    // tv_chat_system_msg.
    missingId: {
      id = R.id.tv_chat_system_msg;
      TextView scanPacket = ViewBindings.findChildViewById(rootView, id);
      if (scanPacket == null) {
        break missingId;
      }

      // Casts to LinearLayout; any other root type throws ClassCastException.
      return new BinderMessageGoodsCardBinding((LinearLayout) rootView);
    }
    // Looks up the resource name of the missing ID for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
