/*
 * Checks that the popup_write_sign layout contains a clear text, a SignView and four more
 * TextViews, then wraps the LinearLayout root and keeps nothing else. inflate creates the layout
 * and sends its root through bind, which throws on the first required id it does not find.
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
import com.calriria.doctor.view.SignView;

public final class PopupWriteSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupWriteSignBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWriteSignBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id set to that lookup's id, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.signView;
      // The found view is cast to SignView at this assignment, so a view with id signView of
      // another class throws ClassCastException here.
      SignView rsv = ViewBindings.findChildViewById(rootView, id);
      if (rsv == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvSubmit_0c8b;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. None of the six views found is kept.
      return new PopupWriteSignBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupWriteSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWriteSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root. Attaching afterwards uses
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_write_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
