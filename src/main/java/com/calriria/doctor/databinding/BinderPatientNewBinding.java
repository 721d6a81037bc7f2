/*
 * Wraps the binder_patient_new layout. bind checks thirteen child ids in a fixed order plus the
 * root cast, and keeps every found view in a final field. The first missing id aborts binding with
 * a NullPointerException carrying its resource name, so a returned binding has all fields set.
 * inflate creates the tree and routes it through bind. Five further views are fetched through
 * getters that search the root on each call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class BinderPatientNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Bound to R.id.labelTwo.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the root itself a second time: bind passes the cast root here as well as in rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound to R.id.rightIcon.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * detailText1 to detailText6 hold R.id.tagLayout, textAge, textContact, infoText, lastVisitText
   * and waitTime, in that order. Only 7 to 9 match their own ids.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  /**
   * Bound to R.id.divider_0d78.
   */
  @NonNull
  public final View divider;

  public BinderPatientNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView avatar, @NonNull TextView detailText1, @NonNull TextView detailText2,
      @NonNull TextView detailText3, @NonNull TextView detailText4, @NonNull TextView detailText5,
      @NonNull TextView detailText6, @NonNull TextView detailText7, @NonNull TextView detailText8,
      @NonNull TextView detailText9, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPatientNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPatientNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.binder_patient_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderPatientNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs after the icon and labelTwo checks, so those two are reported before a wrong
      // root type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rightIcon;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.textAge;
      // Here textAge is assigned to a TextView. The generic lookup casts to the declared type, so
      // the layout must give this id a TextView.
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.textContact;
      TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView detailText4 = ViewBindings.findChildViewById(rootView, id);
      if (detailText4 == null) {
        break missingId;
      }

      id = R.id.lastVisitText;
      TextView detailText5 = ViewBindings.findChildViewById(rootView, id);
      if (detailText5 == null) {
        break missingId;
      }

      id = R.id.waitTime;
      TextView detailText6 = ViewBindings.findChildViewById(rootView, id);
      if (detailText6 == null) {
        break missingId;
      }

      id = R.id.detailText7;
      TextView detailText7 = ViewBindings.findChildViewById(rootView, id);
      if (detailText7 == null) {
        break missingId;
      }

      id = R.id.detailText8;
      TextView detailText8 = ViewBindings.findChildViewById(rootView, id);
      if (detailText8 == null) {
        break missingId;
      }

      id = R.id.detailText9;
      TextView detailText9 = ViewBindings.findChildViewById(rootView, id);
      if (detailText9 == null) {
        break missingId;
      }

      // Last check. Control reaches the constructor only once all thirteen ids are found.
      id = R.id.divider_0d78;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the TextView type, so
      // swapping two of them still compiles but binds the wrong view.
      return new BinderPatientNewBinding((ConstraintLayout) rootView, icon, titleText,
          contentLayout, avatar, detailText1, detailText2, detailText3, detailText4, detailText5,
          detailText6, detailText7, detailText8, detailText9, divider);
    }
    // id still holds the failing lookup, e.g. R.id.lastVisitText if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as ivNoBind. */
  @NonNull
  public ImageView getIvNoBind() {
    // Searched under the root on each call. bind does not check this id, so the layout is not
    // verified to contain it.
    return getRoot().findViewById(R.id.ivNoBind);
  }

  /** The view the code reads as tvNoBind. */
  @NonNull
  public TextView getTvNoBind() {
    // Same on-demand lookup as getIvNoBind, also unchecked by bind.
    return getRoot().findViewById(R.id.tvNoBind);
  }

  /** The view the code reads as patientSexView. */
  @NonNull
  public TextView getPatientSexView() {
    // Same on-demand lookup, also unchecked by bind.
    return getRoot().findViewById(R.id.patientSexView);
  }

  /** The view the code reads as patientAgeView. */
  @NonNull
  public TextView getPatientAgeView() {
    // Same on-demand lookup, also unchecked by bind.
    return getRoot().findViewById(R.id.patientAgeView);
  }

  /** The view the code reads as tvFreeTag. */
  @NonNull
  public TextView getTvFreeTag() {
    // Same on-demand lookup, also unchecked by bind.
    return getRoot().findViewById(R.id.tvFreeTag);
  }
}
