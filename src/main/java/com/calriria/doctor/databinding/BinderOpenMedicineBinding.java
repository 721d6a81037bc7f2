/*
 * Wraps the views of the binder_open_medicine layout. inflate builds the view tree and hands it to
 * bind, which checks that eight ids exist under the root and keeps six text views and a divider in
 * final fields. A missing id stops binding with a NullPointerException that names it, so a partly
 * filled binding is never returned. Two further text views are fetched on demand through getters
 * instead of at bind time.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

/**
 * Every field is set once in the constructor and never reassigned; bind is the path that fills
 * them from a view tree.
 */
public final class BinderOpenMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final View divider;

  public BinderOpenMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderOpenMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderOpenMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params for that parent
    // without attaching. Attaching is done just below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.binder_open_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderOpenMedicineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null when the id is not found, which jumps past the return to
      // the throw below.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.medicineName;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // barrier and innerLayout are only checked for presence; neither is kept in a field.
      id = R.id.constraintLayout_08c3;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // This id comes from a different R class than the others, so the layout must use that
      // library's id for this view.
      id = com.sytenix.onlineservicesdk.R.id.tvEdit;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tvDoseSub;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.use;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException. Field names do not match the ids: firstText holds R.id.medicineName
      // and sixthText holds R.id.use.
      return new BinderOpenMedicineBinding((ConstraintLayout) rootView, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText, divider);
    }
    // Reached only through a break. id still holds the lookup that failed, so a missing
    // R.id.keyword yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as noDrugTag. */
  @NonNull
  public TextView getNoDrugTag() {
    // Searched under the root on every call. This id is not among those bind checks, so its
    // presence is not verified up front.
    return getRoot().findViewById(R.id.noDrugTag);
  }

  /** The view the code reads as tvRequirement. */
  @NonNull
  public TextView getTvRequirement() {
    // Same on-demand lookup as getNoDrugTag, also unchecked by bind.
    return getRoot().findViewById(R.id.tvRequirement);
  }
}
