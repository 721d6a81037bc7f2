/*
 * Builds the binding for a time-setting layout whose root is a LinearLayout holding six TextViews.
 * inflate creates the tree from R.layout.binder_diagnosis_time_setting and always hands it to
 * bind. bind looks up the six required children in a fixed order and stores them in public final
 * fields. If a child is absent, bind stops with a NullPointerException naming the first missing
 * resource. Six further getters search the root by other ids on every call, not through the stored
 * fields.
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

public final class BinderDiagnosisTimeSettingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind fills it by casting the view it receives to LinearLayout.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView tvFirst;

  @NonNull public final TextView tvSecond;

  @NonNull public final TextView tvThird;

  @NonNull public final TextView tvFour;

  @NonNull public final TextView tvFive;

  @NonNull public final TextView tvSix;

  /**
   * Performs no null checks of its own; bind calls it only after every child has been found.
   */
  public BinderDiagnosisTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird,
      @NonNull TextView tvFour, @NonNull TextView tvFive, @NonNull TextView tvSix) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDiagnosisTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout parameters are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDiagnosisTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.binder_diagnosis_time_setting, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDiagnosisTimeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // that was not found; later children are not looked up once one is missing.
    missingId: {
      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond_0a71;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvFour_0c47;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // The field tvFive is filled from the child whose id is tvTime.
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new BinderDiagnosisTimeSettingBinding((LinearLayout) rootView, tvFirst, tvSecond,
          tvThird, tvFour, tvFive, tvSix);
    }
    // getResourceName gives the package:type/name form of the id, so a missing tvSix is reported
    // with a name ending in id/tvSix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as fifthTextView. */
  @NonNull
  public TextView getFifthTextView() {
    // findViewById searches the whole tree, the root included, on every call, and the result is
    // not cached.
    return getRoot().findViewById(R.id.fifthTextView);
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as fourthTextView. */
  @NonNull
  public TextView getFourthTextView() {
    return getRoot().findViewById(R.id.fourthTextView);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    return getRoot().findViewById(R.id.secondTextView);
  }

  /** The view the code reads as sixthTextView. */
  @NonNull
  public TextView getSixthTextView() {
    return getRoot().findViewById(R.id.sixthTextView);
  }

  /** The view the code reads as thirdTextView. */
  @NonNull
  public TextView getThirdTextView() {
    return getRoot().findViewById(R.id.thirdTextView);
  }
}
