/*
 * Wraps the popup_scheduling_setup layout so callers get its widgets as typed, non-null fields
 * instead of repeated id lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind checks each required id in a fixed order and
 * either builds the binding or throws. Every field is final and set once in the constructor, so a
 * binding always points at the tree it was built from.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class PopupSchedulingSetupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioButton secondRadioButton;

  /**
   * The field names do not follow the ids: firstTextView, secondTextView and thirdTextView come
   * from tv_title, tv_confirm and tv_content, and checkBox comes from radio_box, so read bind
   * before renaming either side.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public PopupSchedulingSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton firstRadioButton, @NonNull CheckBox checkBox,
      @NonNull RadioButton secondRadioButton, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.checkBox = checkBox;
    this.secondRadioButton = secondRadioButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSchedulingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSchedulingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so inflate returns the layout root rather than
    // the parent, while a non-null parent still supplies layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_scheduling_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSchedulingSetupBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so when a break leaves this block, id
    // holds the first absent id in check order; for example, if tv_title and tv_content are both
    // absent, the message names tv_title.
    missingId: {
      id = R.id.first_radio_button;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.second_radio_button;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      // second_radio_group and tv_label must be present or bind throws, though the binding keeps
      // neither.
      id = R.id.second_radio_group;
      RadioGroup secondRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new PopupSchedulingSetupBinding((ConstraintLayout) rootView, firstRadioButton,
          checkBox, secondRadioButton, firstTextView, secondTextView, thirdTextView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
