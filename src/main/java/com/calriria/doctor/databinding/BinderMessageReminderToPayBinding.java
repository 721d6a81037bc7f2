/*
 * Wraps the root of the binder_message_reminder_to_pay layout, a LinearLayout, in a typed holder
 * that also keeps the child found under view3. Both inflate methods end in bind, and bind also
 * accepts a view inflated elsewhere. bind looks up four children in a fixed order and builds the
 * holder only when every one is present; otherwise it throws a NullPointerException naming the
 * first id it could not find.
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

public final class BinderMessageReminderToPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View contentView;

  public BinderMessageReminderToPayBinding(@NonNull LinearLayout rootView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageReminderToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageReminderToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while false stops it
    // attaching, so the inflated root is returned instead of the parent and attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.binder_message_reminder_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageReminderToPayBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that failed; a layout
    // lacking tvMessageContent is reported under that name, not under view3.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.reminderPay;
      ConstraintLayout reminderPay = ViewBindings.findChildViewById(rootView, id);
      if (reminderPay == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new BinderMessageReminderToPayBinding((LinearLayout) rootView, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
