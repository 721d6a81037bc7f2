/*
 * Inflates or wraps the settle tips popup, a layout whose root is a LinearLayout, and exposes only
 * that root. Both inflate overloads end in bind. bind first checks that the close image under
 * R.id.ivClose is present and then casts the root. A missing close image raises a
 * NullPointerException naming its resource, and a root of any other type raises a
 * ClassCastException.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class PopupSettleSaMoneyTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupSettleSaMoneyTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettleSaMoneyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettleSaMoneyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. That root still gets layout
    // params from parent when one is passed. It is added to parent by hand below, so bind wraps
    // the root and not the parent.
    View root = inflater.inflate(R.layout.popup_settle_sa_money_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettleSaMoneyTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivSaMoneyTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSaMoneyTipsClose == null) {
        break missingId;
      }

      // Reached only after the close image was found; the cast needs the layout root to be a
      // LinearLayout.
      return new PopupSettleSaMoneyTipsBinding((LinearLayout) rootView);
    }
    // id still holds the id whose lookup failed, so getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
