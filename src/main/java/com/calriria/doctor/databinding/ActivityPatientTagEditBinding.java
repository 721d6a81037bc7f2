/*
 * Holds typed references to the views of the activity_patient_tag_edit layout, so callers need no
 * per-view lookups. A caller either inflates the layout through an inflate method, which always
 * ends in bind, or passes an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order. It either returns a binding holding all of them or throws naming
 * the first id it could not find. Three further getters search the tree on every call instead of
 * reading fields set by bind.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPatientTagEditBinding implements ViewBinding {
  /**
   * The same root that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id as a descendant of the root, unlike the other bindings here, where contentLayout
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText tagInput;

  /**
   * Filled from the id rvLabels, so the field name and the layout id differ; renaming either side
   * means changing the lookup in bind.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  public ActivityPatientTagEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText tagInput,
      @NonNull RecyclerView tagList, @NonNull TextView titleText, @NonNull TextView countText,
      @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tagInput = tagInput;
    this.tagList = tagList;
    this.titleText = titleText;
    this.countText = countText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters; attachment
    // happens next if it was asked for, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_patient_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientTagEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the view that was missing; if both tagInput and tagList are absent, only tagInput is
    // reported because it is checked first.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tagInput;
      EditText tagInput = ViewBindings.findChildViewById(rootView, id);
      if (tagInput == null) {
        break missingId;
      }

      // bind fails if tagInputLayout is absent, although no field of the binding holds it.
      id = R.id.tagInputLayout;
      ConstraintLayout tagInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagInputLayout == null) {
        break missingId;
      }

      id = R.id.rvLabels;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.titleText_0a2c;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.countText_0b44;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityPatientTagEditBinding((ConstraintLayout) rootView, contentLayout,
          tagInput, tagList, titleText, countText, cancelText, confirmText);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as tvCancelMember. */
  @NonNull
  public TextView getTvCancelMember() {
    // Searched from the root on each call and never checked by bind, so bind succeeds without this
    // view; findViewById returns null when no view has the id.
    return getRoot().findViewById(R.id.tvCancelMember);
  }

  /** The view the code reads as tvModifyTagName. */
  @NonNull
  public TextView getTvModifyTagName() {
    return getRoot().findViewById(R.id.tvModifyTagName);
  }

  /** The view the code reads as tvTagName. */
  @NonNull
  public TextView getTvTagName() {
    return getRoot().findViewById(R.id.tvTagName);
  }
}
