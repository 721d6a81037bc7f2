/*
 * Gives typed access to the binder_health_selected_item layout: a delete button, name, spec,
 * dosage, usage, price and count texts, and a divider. inflate creates the layout and hands its
 * root to bind. bind checks the expected child ids in a fixed order, and the ConstraintLayout cast
 * falls in the middle of that sequence. It throws on the first id that is missing and otherwise
 * builds the instance, with contentLayout and rootView holding the same ConstraintLayout.
 */
package com.calriria.doctor.databinding;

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

public final class BinderHealthSelectedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this by casting the root, not by looking up a child, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView dosageText;

  @NonNull
  public final TextView usageText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  /**
   * Assigns the fields without validation; use bind to get a binding whose views are known to be
   * present.
   */
  public BinderHealthSelectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageButton deleteButton,
      @NonNull TextView nameText, @NonNull TextView specText, @NonNull TextView dosageText,
      @NonNull TextView usageText, @NonNull TextView priceText, @NonNull TextView countText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.nameText = nameText;
    this.specText = specText;
    this.dosageText = dosageText;
    this.usageText = usageText;
    this.priceText = priceText;
    this.countText = countText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderHealthSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, so the caller supplies layout
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderHealthSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params, while the
    // branch below controls attaching.
    View root = inflater.inflate(R.layout.binder_health_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderHealthSelectedItemBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On a failed lookup, control breaks to the throw with id still holding the id that was just
    // tried.
    missingId: {
      // This lookup runs before the root cast. If barrier is missing, the missing-view exception
      // is thrown even when the root is not a ConstraintLayout; if barrier is found, the cast that
      // follows throws ClassCastException for such a root.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Casts the root itself rather than finding a child, so contentLayout and rootView are the
      // same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.specContainer;
      ConstraintLayout specContainer = ViewBindings.findChildViewById(rootView, id);
      if (specContainer == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.specText;
      TextView specText = ViewBindings.findChildViewById(rootView, id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.dosageText;
      TextView dosageText = ViewBindings.findChildViewById(rootView, id);
      if (dosageText == null) {
        break missingId;
      }

      id = R.id.usageText;
      TextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BinderHealthSelectedItemBinding((ConstraintLayout) rootView, contentLayout,
          deleteButton, nameText, specText, dosageText, usageText, priceText, countText, divider);
    }
    // For example, if barrier and deleteButton are found but specContainer is not, the message
    // ends in ":id/specContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
