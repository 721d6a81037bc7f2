/*
 * Binds the popup_assist_drug_level_input layout to a LinearLayout root plus seven child views
 * kept as public fields. inflate creates the view tree and hands it to bind, which looks up eight
 * IDs in a fixed order and throws on the first one that is absent. The bottomLayout view is
 * required but not kept. Of the seven stored views, labelText holds tvActionLeft, valueText holds
 * tvActionRight, hintText holds firstText and noteText holds thirdText. getTvAssistDrugDesc is the
 * one accessor that looks its view up on each call instead of at bind time.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAssistDrugLevelInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  /**
   * Stores the views as given; bind is the usual caller and has already checked each one for null.
   */
  public PopupAssistDrugLevelInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputEditText, @NonNull View dividerView, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView unitText, @NonNull TextView hintText,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAssistDrugLevelInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from until
    // someone adds the root to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssistDrugLevelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is done separately so that bind
    // always receives the inflated root itself, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_assist_drug_level_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAssistDrugLevelInputBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order, so when several IDs are missing only the first one is
    // reported, starting with bottomLayout.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.lineView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvActionLeft;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvActionRight;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type ends in a
      // ClassCastException here.
      return new PopupAssistDrugLevelInputBinding((LinearLayout) rootView, inputEditText,
          dividerView, labelText, valueText, unitText, hintText, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as tvAssistDrugDesc. */
  @NonNull
  public TextView getTvAssistDrugDesc() {
    // Because this lookup is not part of bind, a layout without tvAssistDrugDesc still binds; the
    // result then depends on findViewById at call time.
    return getRoot().findViewById(R.id.tvAssistDrugDesc);
  }
}
