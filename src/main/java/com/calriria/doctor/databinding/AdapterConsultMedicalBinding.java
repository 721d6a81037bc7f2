/*
 * Holds direct references to the views of R.layout.adapter_consult_medical, taken from the
 * imported R class rather than the app's own. Callers can reach five option groups, four labels,
 * five values, a title, a subtitle, a nested layout and four dividers without further lookups.
 * inflate builds the view tree and passes its root to bind, which checks each required ID in a
 * fixed order inside a labelled block. The first ID with no matching child ends the search and is
 * named in a NullPointerException. When every ID is found, the views go to the constructor along
 * with the root cast to ConstraintLayout.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenix.onlineservicesdk.R;

public final class AdapterConsultMedicalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLower;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final Group optionGroupA;

  @NonNull
  public final Group optionGroupB;

  @NonNull
  public final Group optionGroupC;

  @NonNull
  public final Group optionGroupD;

  @NonNull
  public final Group optionGroupE;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueTwo;

  /**
   * Parameters come in the order bind finds the views, not in the order the fields are declared.
   * For example, labelThree and labelTwo follow the five option groups, and contentLayout sits
   * between titleText and dividerMiddle. Many neighbouring parameters share a type, so swapped
   * arguments still compile; match each one by name against the call in bind.
   */
  public AdapterConsultMedicalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerLower, @NonNull TextView labelFour,
      @NonNull TextView labelOne, @NonNull Group optionGroupA, @NonNull Group optionGroupB,
      @NonNull Group optionGroupC, @NonNull Group optionGroupD, @NonNull Group optionGroupE,
      @NonNull TextView labelThree, @NonNull TextView labelTwo, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull View dividerMiddle, @NonNull View dividerTop, @NonNull TextView valueFive,
      @NonNull TextView valueFour, @NonNull TextView valueOne, @NonNull TextView valueThree,
      @NonNull TextView valueTwo) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerLower = dividerLower;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.optionGroupA = optionGroupA;
    this.optionGroupB = optionGroupB;
    this.optionGroupC = optionGroupC;
    this.optionGroupD = optionGroupD;
    this.optionGroupE = optionGroupE;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.valueFive = valueFive;
    this.valueFour = valueFour;
    this.valueOne = valueOne;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsultMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the inflated root rather than the
    // parent and bind always receives that root. Attaching is done just below.
    View root = inflater.inflate(R.layout.adapter_consult_medical, parent, false);
    // An attachToParent of true with a null parent fails at addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultMedicalBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names exactly the view that
    // was not found.
    int id;
    // Each null result breaks out of this block and skips the constructor call. The block can only
    // end through a break or the return at its end.
    missingId: {
      id = R.id.dividerBottom;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerLower;
      View dividerLower = ViewBindings.findChildViewById(rootView, id);
      if (dividerLower == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.optionGroupA;
      Group optionGroupA = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupA == null) {
        break missingId;
      }

      id = R.id.optionGroupB;
      Group optionGroupB = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupB == null) {
        break missingId;
      }

      id = R.id.optionGroupC;
      Group optionGroupC = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupC == null) {
        break missingId;
      }

      id = R.id.optionGroupD;
      Group optionGroupD = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupD == null) {
        break missingId;
      }

      id = R.id.optionGroupE;
      Group optionGroupE = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupE == null) {
        break missingId;
      }

      // Required to be present, but not kept in the binding.
      id = R.id.layout_07eb;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // The view under R.id.topLayout is stored as contentLayout. Because the field name and the
      // ID differ, search for the ID when editing the XML.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvFractionText;
      // R.id.tvFractionText fills dividerMiddle and is typed as a plain View, so any view class
      // under that ID passes this check.
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.dividerTop_09ad;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.valueFive;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      // R.id.tvDelete fills valueFour, not an ID named after the field.
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      // This ID comes from the com.sytenix.onlineservicesdk R class rather than a literal.
      // AdapterDoctorAdviceBinding binds its titleText with the same ID.
      id = R.id.tvEdit;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.valueThree;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.valueTwo;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. A root that is not a
      // ConstraintLayout then throws ClassCastException here instead of the missing-ID error.
      return new AdapterConsultMedicalBinding((ConstraintLayout) rootView, dividerBottom,
          dividerLower, labelFour, labelOne, optionGroupA, optionGroupB, optionGroupC,
          optionGroupD, optionGroupE, labelThree, labelTwo, subtitleText, titleText,
          contentLayout, dividerMiddle, dividerTop, valueFive, valueFour, valueOne, valueThree,
          valueTwo);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    // Throwing instead of returning null keeps the @NonNull result of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
