/*
 * Binds the popup_select_area layout, which bind checks for eleven ids: four dividers, three label
 * texts, three wheel views and a txt view. Only the four divider views are kept as fields; the
 * other seven must be present or bind throws. Construction goes through inflate or bind, and every
 * path ends in the same checked sequence.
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

public final class PopupSelectAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * firstView, secondView, thirdView and fourthView come from divider, divider2, second_divider
   * and third_divider, checked in that order among the other ids.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  public PopupSelectAreaBinding(@NonNull LinearLayout rootView, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView, @NonNull View fourthView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks interleave dividers with each label and wheel group, so the reported id is the
      // first absent one in this sequence; a layout lacking both divider2 and txt reports
      // divider2.
      id = R.id.divider;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The three text and three wheel views are required but not stored, so callers reach them
      // through getRoot.
      id = R.id.first_text_view;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.first_wheel_list_view;
      WheelVerticalView wheellistview1 = ViewBindings.findChildViewById(rootView, id);
      if (wheellistview1 == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.second_wheel_list_view;
      WheelVerticalView wheellistview22 = ViewBindings.findChildViewById(rootView, id);
      if (wheellistview22 == null) {
        break missingId;
      }

      id = R.id.third_divider;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.third_wheel_list_view;
      WheelVerticalView wheellistview32 = ViewBindings.findChildViewById(rootView, id);
      if (wheellistview32 == null) {
        break missingId;
      }

      // txt is the last check, so it is named only when every earlier id was found.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new PopupSelectAreaBinding((LinearLayout) rootView, firstView, secondView, thirdView,
          fourthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
