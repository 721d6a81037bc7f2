/*
 * Binds the popup_select_age layout but keeps only its LinearLayout root. bind still checks that a
 * label, two wheel views and a confirm text are present, in that order, so a layout lacking any of
 * them fails here with the first absent id named. Callers that need the inner views look them up
 * from getRoot.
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
import com.calriria.doctor.view.spinnerwheel.WheelVerticalView;

public final class PopupSelectAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only state is the root; nothing else found in bind is passed in.
   */
  public PopupSelectAgeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the LinearLayout itself for bind to cast.
    View root = inflater.inflate(R.layout.popup_select_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so the throw below reports the first absent id; if
      // wheellistview2 and tv_confirm are both missing, wheellistview2 is named.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.wheellistview1;
      WheelVerticalView wheellistview1 = ViewBindings.findChildViewById(rootView, id);
      if (wheellistview1 == null) {
        break missingId;
      }

      id = R.id.wheellistview2;
      WheelVerticalView wheellistview2 = ViewBindings.findChildViewById(rootView, id);
      if (wheellistview2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tv_confirm is read into the local whellgender, and that local is only tested for presence.
      TextView whellgender = ViewBindings.findChildViewById(rootView, id);
      if (whellgender == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new PopupSelectAgeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
