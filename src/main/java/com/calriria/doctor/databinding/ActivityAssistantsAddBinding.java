/*
 * Inflates the add-assistant form and binds its checkbox, three ClearEditText inputs and three
 * TextViews into public fields, after checking that ten child views exist. bind validates ids in
 * order and throws on the first missing one. When all are found, it passes seven of the found
 * views to the constructor. The getters at the end do a fresh findViewById on the root each time
 * they are called, rather than reading the stored fields.
 */
package com.calriria.doctor.databinding;

import android.widget.EditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

/**
 * The fields are filled once by the constructor and are final. Which view lands in which field is
 * decided by the argument order in bind.
 */
public final class ActivityAssistantsAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ClearEditText firstEditText;

  @NonNull
  public final ClearEditText secondEditText;

  @NonNull
  public final ClearEditText thirdEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * The arguments map position by position to the fields. bind passes etFirstText, etName and
   * etPhone as the three edit texts, and the views with ids firstText_0a4f, secondText_0be8 and
   * tvSendSmsCode as the three text views.
   */
  public ActivityAssistantsAddBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ClearEditText firstEditText, @NonNull ClearEditText secondEditText,
      @NonNull ClearEditText thirdEditText, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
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
  public static ActivityAssistantsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true, parent must not be null, because
    // it receives addView.
    View root = inflater.inflate(R.layout.activity_assistants_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantsAddBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A null lookup breaks out with id still naming that view. If etName is absent, checkbox and
    // etFirstText were found and etName is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etFirstText;
      ClearEditText etFirstText = ViewBindings.findChildViewById(rootView, id);
      if (etFirstText == null) {
        break missingId;
      }

      id = R.id.etName;
      ClearEditText etSecondText = ViewBindings.findChildViewById(rootView, id);
      if (etSecondText == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etThirdText = ViewBindings.findChildViewById(rootView, id);
      if (etThirdText == null) {
        break missingId;
      }

      // firstLabel_0a44, secondLabel and thirdLabel are required to exist, but they are not passed
      // to the constructor.
      id = R.id.firstLabel_0a44;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.firstText_0a4f;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.secondText_0be8;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvSendSmsCode;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Argument order matters. firstTextView gets firstText, secondTextView gets secondText, and
      // thirdTextView gets the tvSendSmsCode view.
      return new ActivityAssistantsAddBinding((LinearLayout) rootView, checkbox, etFirstText,
          etSecondText, etThirdText, firstText, secondText, thirdText);
    }
    // The failing id is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as etCode. */
  @NonNull
  public EditText getEtCode() {
    // This searches the root's subtree at call time, so the result reflects the current tree.
    // etCode is not among the ids bind checks.
    return getRoot().findViewById(R.id.etCode);
  }

  /** The view the code reads as etName. */
  @NonNull
  public ClearEditText getEtName() {
    // This returns the same view bind stored as secondEditText, but finds it again on each call
    // instead of reading the field.
    return getRoot().findViewById(R.id.etName);
  }

  /** The view the code reads as etPhone. */
  @NonNull
  public ClearEditText getEtPhone() {
    // This is a fresh lookup of the view that bind stored as thirdEditText.
    return getRoot().findViewById(R.id.etPhone);
  }

  /** The view the code reads as tvSendSmsCode. */
  @NonNull
  public TextView getTvSendSmsCode() {
    // This is a fresh lookup of the view held in thirdTextView.
    return getRoot().findViewById(R.id.tvSendSmsCode);
  }
}
