/*
 * Gives typed access to the binder_doctor_flag_item layout: a flag icon, an avatar, a shadowed
 * card, name, title, department and hospital texts, and a divider. inflate creates the layout and
 * hands its root to bind. bind checks every expected child id in a fixed order, throws on the
 * first one it cannot find, and otherwise passes the found views to the constructor. The
 * contentLayout and rootView fields refer to the same ConstraintLayout.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * All fields are final and set once, so each binding belongs to one inflated tree.
 */
public final class BinderDoctorFlagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this by casting the root rather than by a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Typed as the ShadowLayout class from com.lihang, so the layout entry with this id must be that
   * class, or the assignment in bind fails.
   */
  @NonNull
  public final ShadowLayout cardLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final View divider;

  /**
   * Assigns fields without validation; bind is what guarantees each argument was found in the
   * tree.
   */
  public BinderDoctorFlagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView flagIcon,
      @NonNull ShapeableImageView avatar, @NonNull ShadowLayout cardLayout,
      @NonNull TextView nameText, @NonNull TextView titleText, @NonNull TextView departmentText,
      @NonNull TextView hospitalText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flagIcon = flagIcon;
    this.avatar = avatar;
    this.cardLayout = cardLayout;
    this.nameText = nameText;
    this.titleText = titleText;
    this.departmentText = departmentText;
    this.hospitalText = hospitalText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDoctorFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-generated layout params; the
    // caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDoctorFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attaching false keeps its layout params and leaves adding the view
    // to the branch below.
    View root = inflater.inflate(R.layout.binder_doctor_flag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDoctorFlagItemBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id set to the view that
    // was missing.
    missingId: {
      // The cast runs before any child check, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.costPressureAskImage;
      ImageView costPressureAskImage = ViewBindings.findChildViewById(rootView, id);
      if (costPressureAskImage == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ShadowLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.departmentText;
      TextView departmentText = ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.hospitalText;
      TextView hospitalText = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BinderDoctorFlagItemBinding((ConstraintLayout) rootView, contentLayout, flagIcon,
          avatar, cardLayout, nameText, titleText, departmentText, hospitalText, divider);
    }
    // getResourceName returns package:type/entry. For example, if avatar is absent, id is
    // R.id.avatar and the message ends in ":id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
