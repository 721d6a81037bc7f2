/*
 * Gives typed access to the views of the binder_buy_prescription_recommend layout. inflate creates
 * the layout and passes its root to bind. bind can also be called on a view that is already
 * inflated: it checks that each expected child id exists under the root, then hands the found
 * views to the constructor. The contentLayout and rootView fields hold the same ConstraintLayout.
 * getIv is the exception: it searches the view tree on each call instead of reading a stored
 * field.
 */
package com.calriria.doctor.databinding;

import android.widget.ImageView;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final, so a binding instance stays tied to the single view tree it was built
 * from; inflate again to get a fresh tree.
 */
public final class BinderBuyPrescriptionRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind does not find this by child lookup; it casts the root itself, so this is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dosageText;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  /**
   * Only assigns fields and checks nothing, so code that calls it directly instead of bind must
   * pass views from the same, fully populated tree.
   */
  public BinderBuyPrescriptionRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView image,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView dosageText, @NonNull TextView frequencyText,
      @NonNull TextView durationText, @NonNull TextView priceText, @NonNull TextView stockText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dosageText = dosageText;
    this.frequencyText = frequencyText;
    this.durationText = durationText;
    this.priceText = priceText;
    this.stockText = stockText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBuyPrescriptionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBuyPrescriptionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent create the root's layout params,
    // and the addView step below then decides whether to attach.
    View root = inflater.inflate(R.layout.binder_buy_prescription_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBuyPrescriptionRecommendBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every lookup sets id just before it runs, so when a lookup fails and breaks out of the
    // block, id holds exactly the id that was not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.specLabel;
      TextView specLabel = ViewBindings.findChildViewById(rootView, id);
      if (specLabel == null) {
        break missingId;
      }

      id = R.id.dosageText;
      TextView dosageText = ViewBindings.findChildViewById(rootView, id);
      if (dosageText == null) {
        break missingId;
      }

      id = R.id.frequencyText;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      return new BinderBuyPrescriptionRecommendBinding((ConstraintLayout) rootView, contentLayout,
          image, divider, titleText, subtitleText, dosageText, frequencyText, durationText,
          priceText, stockText);
    }
    // getResourceName returns the package:type/entry form. For example, if image and divider are
    // found but titleText is absent, id is R.id.titleText and the message ends in ":id/titleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as iv. */
  @NonNull
  public ImageView getIv() {
    // Searches the tree under the root on every call, unlike the fields, which are set once in
    // bind.
    return getRoot().findViewById(R.id.iv);
  }
}
