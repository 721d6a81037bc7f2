/*
 * Binds an already inflated footer view whose ids come from a separate R class. Unlike the sibling
 * bindings it has no inflate methods, so bind is its only entry point. bind checks the arrow,
 * progress and title children in that order and keeps only the root.
 */
package com.calriria.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class SrlClassicsFooterBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root type and needs no cast.
   */
  @NonNull
  public final View rootView;

  public SrlClassicsFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlClassicsFooterBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // id holds the first absent child; with the arrow present but progress missing, the message
    // names srl_classics_progress and the title is never searched.
    missingId: {
      id = R.id.srl_classics_arrow;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new SrlClassicsFooterBinding(rootView);
    }
    // getResourceName gives the full resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
