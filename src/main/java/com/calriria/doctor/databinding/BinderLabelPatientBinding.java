/*
 * Binds the binder_label_patient layout, whose root is an InterceptConstraintLayout, to a check
 * box, two images and two texts. bind requires every child by id and throws naming the first one
 * missing. The root itself fills both rootView and contentLayout.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.InterceptConstraintLayout;

public final class BinderLabelPatientBinding implements ViewBinding {
  @NonNull
  public final InterceptConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final InterceptConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  public BinderLabelPatientBinding(@NonNull InterceptConstraintLayout rootView,
      @NonNull AppCompatCheckBox selectCheckBox,
      @NonNull InterceptConstraintLayout contentLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView statusIcon, @NonNull TextView nameText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderLabelPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderLabelPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.binder_label_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderLabelPatientBinding bind(@NonNull View rootView) {
    int id;
    // The check box is looked up before the root is cast, which affects which error a malformed
    // root produces.
    missingId: {
      id = R.id.selectCheckBox;
      AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // Because this cast follows the check box lookup, a root of another class throws
      // ClassCastException only when the check box exists; otherwise the missing-id error is
      // thrown first.
      InterceptConstraintLayout contentLayout = (InterceptConstraintLayout) rootView;

      id = R.id.ivPatientHead;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // nameText comes from id tvPatientAge, and infoText from tvPatientName; field names and ids
      // do not match here.
      id = R.id.tvPatientAge;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new BinderLabelPatientBinding((InterceptConstraintLayout) rootView, selectCheckBox,
          contentLayout, avatarImage, statusIcon, nameText, infoText);
    }
    // Reached only by a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
