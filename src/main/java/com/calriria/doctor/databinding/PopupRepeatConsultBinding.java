/*
 * Inflates popup_repeat_consult and binds seven required children under a LinearLayout root,
 * keeping six of them in fields. The field names follow a button-number pattern, but most of the
 * IDs behind them differ. The ID mapping in bind therefore decides which view each field holds.
 * bind stops and throws at the first absent ID.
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

public final class PopupRepeatConsultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.lineView.
   */
  @NonNull
  public final View placeholderView;

  /**
   * The only button field whose ID, repeatConsultBtn9, matches its name.
   */
  @NonNull
  public final TextView repeatConsultBtn9;

  /**
   * Holds the view found under R.id.tvActionLeft.
   */
  @NonNull
  public final TextView repeatConsultBtn_1;

  /**
   * Holds the view found under R.id.tvActionRight.
   */
  @NonNull
  public final TextView repeatConsultBtn_12;

  /**
   * Holds the view found under R.id.tvContent.
   */
  @NonNull
  public final TextView repeatConsultBtn_24;

  /**
   * Holds the view found under R.id.tvTitle.
   */
  @NonNull
  public final TextView repeatConsultBtn_6;

  public PopupRepeatConsultBinding(@NonNull LinearLayout rootView,
      @NonNull View placeholderView, @NonNull TextView repeatConsultBtn9,
      @NonNull TextView repeatConsultBtn_1, @NonNull TextView repeatConsultBtn_12,
      @NonNull TextView repeatConsultBtn_24, @NonNull TextView repeatConsultBtn_6) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.repeatConsultBtn9 = repeatConsultBtn9;
    this.repeatConsultBtn_1 = repeatConsultBtn_1;
    this.repeatConsultBtn_12 = repeatConsultBtn_12;
    this.repeatConsultBtn_24 = repeatConsultBtn_24;
    this.repeatConsultBtn_6 = repeatConsultBtn_6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRepeatConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRepeatConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.popup_repeat_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRepeatConsultBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order written, and id tracks the current one so a break reports it.
    // For example, a layout lacking tvActionRight passes the first four lookups and throws with
    // that name.
    missingId: {
      id = R.id.bottomLayout;
      // bottomLayout must exist, but only its presence is checked; it is not stored.
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.repeatConsultBtn9;
      TextView repeatConsultBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (repeatConsultBtn9 == null) {
        break missingId;
      }

      id = R.id.tvActionLeft;
      TextView repeatConsultBtn_1 = ViewBindings.findChildViewById(rootView, id);
      if (repeatConsultBtn_1 == null) {
        break missingId;
      }

      id = R.id.tvActionRight;
      TextView repeatConsultBtn_12 = ViewBindings.findChildViewById(rootView, id);
      if (repeatConsultBtn_12 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView repeatConsultBtn_24 = ViewBindings.findChildViewById(rootView, id);
      if (repeatConsultBtn_24 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView repeatConsultBtn_6 = ViewBindings.findChildViewById(rootView, id);
      if (repeatConsultBtn_6 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. All five button fields are
      // TextView, so a swap would still compile but would bind the wrong views.
      return new PopupRepeatConsultBinding((LinearLayout) rootView, placeholderView,
          repeatConsultBtn9, repeatConsultBtn_1, repeatConsultBtn_12, repeatConsultBtn_24,
          repeatConsultBtn_6);
    }
    // Reached only via a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
