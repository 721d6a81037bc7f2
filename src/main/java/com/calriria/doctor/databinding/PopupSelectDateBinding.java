/*
 * Binds the popup_select_date layout, exposing its date picker and a text view as typed fields.
 * bind requires both ids, checking datePickerView first, and throws naming the first one absent.
 * getSureView is a separate lookup made on each call against the bound root's tree.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.zyyoona7.picker.DatePickerView;

public final class PopupSelectDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView datePickerView;

  /**
   * Bound from id text.
   */
  @NonNull
  public final TextView textView;

  public PopupSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView datePickerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, the message names datePickerView because it is checked first.
      id = R.id.datePickerView;
      DatePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new PopupSelectDateBinding((ConstraintLayout) rootView, datePickerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as sureView. */
  @NonNull
  public View getSureView() {
    // sureView is not among the ids bind checks, so this searches the tree with findViewById on
    // every call and returns whatever view carries that id.
    return getRoot().findViewById(R.id.sureView);
  }
}
