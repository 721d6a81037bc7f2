/*
 * Gives typed access to the children of a drug row layout rooted in a ConstraintLayout: an image,
 * six text views and a divider. The inflate methods create the view and hand it to bind. bind
 * checks the children one at a time in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that id's resource name. Children found by bind are kept in final
 * fields. Six getters instead search the tree under the root each time they are called.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderTemDrugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView drugImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Declared as plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View dividerView;

  public BinderTemDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView drugImage,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.drugImage = drugImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderTemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderTemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false. It is added to parent afterwards
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_tem_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderTemDrugBinding bind(@NonNull View rootView) {
    // Always updated just before each lookup, so after a break it holds exactly the id that was
    // missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.drugImage;
      ImageView drugImage = ViewBindings.findChildViewById(rootView, id);
      if (drugImage == null) {
        break missingId;
      }

      // bind fails if drugTextLl is absent, even though no field of the binding exposes it.
      id = R.id.drugTextLl;
      LinearLayout drugTextLl = ViewBindings.findChildViewById(rootView, id);
      if (drugTextLl == null) {
        break missingId;
      }

      // The six text views are checked in order, so a layout lacking both fifthText and
      // dividerView reports fifthText, the earlier of the two.
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new BinderTemDrugBinding((ConstraintLayout) rootView, containerLayout, drugImage,
          firstText, secondText, thirdText, fourthText, fifthText, sixthText, dividerView);
    }
    // Reached only through a break, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as containerView. */
  @NonNull
  public View getContainerView() {
    // These getters are not validated by bind: they search the tree under the root on each call
    // and cast the result to the declared return type.
    return getRoot().findViewById(R.id.containerView);
  }

  /** The view the code reads as ivStandard. */
  @NonNull
  public ImageView getIvStandard() {
    // The ImageView return type is imposed by a cast at this return, so a view of another class
    // under this id throws ClassCastException here.
    return getRoot().findViewById(R.id.ivStandard);
  }

  /** The view the code reads as tvDrugDosageUnit. */
  @NonNull
  public TextView getTvDrugDosageUnit() {
    return getRoot().findViewById(R.id.tvDrugDosageUnit);
  }

  /** The view the code reads as tvDrugNationalLevel. */
  @NonNull
  public TextView getTvDrugNationalLevel() {
    return getRoot().findViewById(R.id.tvDrugNationalLevel);
  }

  /** The view the code reads as tvDrugNotEnough. */
  @NonNull
  public TextView getTvDrugNotEnough() {
    return getRoot().findViewById(R.id.tvDrugNotEnough);
  }

  /** The view the code reads as tvDrugRequirement. */
  @NonNull
  public TextView getTvDrugRequirement() {
    return getRoot().findViewById(R.id.tvDrugRequirement);
  }
}
