/*
 * Binds the binder_medicine_selected layout. inflate builds the tree, and bind requires a Barrier
 * and ten further views before building the binding. The Barrier is checked first, before the root
 * is cast, and is not stored. The stored fields are the root (held as both rootView and layout),
 * an ImageButton, a nested ConstraintLayout, seven text views and a plain View. The eight getters
 * do not use those fields; each searches the tree by its own id at call time.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import android.widget.Button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class BinderMedicineSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ConstraintLayout medicine;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView medicineSpecification;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView use;

  @NonNull
  public final View view;

  /**
   * Parameters arrive in the same order as the lookups in bind, with the Barrier left out.
   */
  public BinderMedicineSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageButton delete,
      @NonNull ConstraintLayout medicine, @NonNull TextView medicineName,
      @NonNull TextView medicineSpecification, @NonNull TextView num, @NonNull TextView price,
      @NonNull TextView priceText, @NonNull TextView totalPrice, @NonNull TextView use,
      @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.delete = delete;
    this.medicine = medicine;
    this.medicineName = medicineName;
    this.medicineSpecification = medicineSpecification;
    this.num = num;
    this.price = price;
    this.priceText = priceText;
    this.totalPrice = totalPrice;
    this.use = use;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMedicineSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMedicineSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent's LayoutParams type is used for the root's layout
    // attributes, while attachToRoot false keeps the returned View as the root for bind.
    View root = inflater.inflate(R.layout.binder_medicine_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMedicineSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the barrier is absent, the missing-id error is thrown before the root's type is ever
      // checked.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // A root that has its barrier but is not a ConstraintLayout throws ClassCastException here,
      // before btnDelete is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.btnDelete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.medicine;
      ConstraintLayout medicine = ViewBindings.findChildViewById(rootView, id);
      if (medicine == null) {
        break missingId;
      }

      id = R.id.medicineName;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView medicineSpecification = ViewBindings.findChildViewById(rootView, id);
      if (medicineSpecification == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // price is read from id keyword and totalPrice from tvText2, so their ids do not match their
      // field names.
      id = R.id.keyword;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the Barrier local goes no further than
      // here.
      return new BinderMedicineSelectedBinding((ConstraintLayout) rootView, layout, delete,
          medicine, medicineName, medicineSpecification, num, price, priceText, totalPrice, use,
          view);
    }
    // Example: with btnDelete and use both absent, the break happens at btnDelete, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as countText. */
  @NonNull
  public TextView getCountText() {
    // Each getter below repeats a findViewById from the root on every call and keeps nothing.
    return getRoot().findViewById(R.id.countText);
  }

  /** The view the code reads as deleteButton. */
  @NonNull
  public Button getDeleteButton() {
    // findViewById is generic, so the cast to Button happens on return; a view of another type
    // under deleteButton throws ClassCastException.
    return getRoot().findViewById(R.id.deleteButton);
  }

  /** The view the code reads as lineLayout. */
  @NonNull
  public LinearLayout getLineLayout() {
    // Returns a LinearLayout, a different layout class from the ConstraintLayout children bound in
    // bind.
    return getRoot().findViewById(R.id.lineLayout);
  }

  /** The view the code reads as noDrugTag. */
  @NonNull
  public TextView getNoDrugTag() {
    return getRoot().findViewById(R.id.noDrugTag);
  }

  /** The view the code reads as specText. */
  @NonNull
  public TextView getSpecText() {
    return getRoot().findViewById(R.id.specText);
  }

  /** The view the code reads as totalText. */
  @NonNull
  public TextView getTotalText() {
    return getRoot().findViewById(R.id.totalText);
  }

  /** The view the code reads as tvRequirement. */
  @NonNull
  public TextView getTvRequirement() {
    return getRoot().findViewById(R.id.tvRequirement);
  }

  /** The view the code reads as unitText. */
  @NonNull
  public TextView getUnitText() {
    return getRoot().findViewById(R.id.unitText);
  }
}
