/*
 * Gives typed access to the views of the binder_choice_history_pre layout, a row with title,
 * subtitle, date, status, count and amount texts and a divider. inflate creates the layout and
 * passes its root to bind. bind checks each expected child id in a fixed order and throws on the
 * first one it cannot find; otherwise it builds the instance. The contentLayout and rootView
 * fields refer to the same ConstraintLayout.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class BinderChoiceHistoryPreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this by casting the root itself, not by looking up a child, so this is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View divider;

  /**
   * Assigns fields without any checks; bind is the path that guarantees every view is present.
   */
  public BinderChoiceHistoryPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView countText, @NonNull TextView amountText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
    this.amountText = amountText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderChoiceHistoryPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderChoiceHistoryPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params for the root; attaching is left
    // to the attachToParent branch below.
    View root = inflater.inflate(R.layout.binder_choice_history_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderChoiceHistoryPreBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks to the code after this block, skipping the return; because id is
    // assigned before each lookup, it names the child that was missing.
    missingId: {
      // Casting first means a root of another type fails here with ClassCastException before any
      // child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.leftIcon;
      ShadowLayout leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BinderChoiceHistoryPreBinding((ConstraintLayout) rootView, contentLayout,
          titleText, subtitleText, dateText, statusText, countText, amountText, divider);
    }
    // For example, if every view up to countText is found but amountText is not, id is
    // R.id.amountText and the message ends in ":id/amountText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
