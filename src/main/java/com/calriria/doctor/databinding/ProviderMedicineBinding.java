/*
 * Wraps the inflated provider_medicine layout. inflate builds the view tree and passes it to bind.
 * bind checks that six children exist, in a fixed order, and keeps references to them in public
 * final fields, each set once and never changed. The four getters work apart from this: they
 * search the root tree on every call, by ids that bind never checks.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProviderMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final View firstView;

  @NonNull
  public final RecyclerView medicineList;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final View secondView;

  public ProviderMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstLabel, @NonNull View firstView,
      @NonNull RecyclerView medicineList, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull View secondView) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.firstView = firstView;
    this.medicineList = medicineList;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the add happens below only when asked. With attachToParent
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.provider_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderMedicineBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of the
    // labelled block, so id always names the first child not found. For example, if firstLabel and
    // firstDivider exist but medicineRecycler does not, the error names medicineRecycler and the
    // last three ids are never searched.
    missingId: {
      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.medicineRecycler;
      RecyclerView medicineList = ViewBindings.findChildViewById(rootView, id);
      if (medicineList == null) {
        break missingId;
      }

      // The field secondLabel holds the child with id category, and thirdLabel below holds
      // ninthLabel; field names and ids do not match, so go by the id when changing the layout.
      id = R.id.category;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.ninthLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all six children are present.
      return new ProviderMedicineBinding((ConstraintLayout) rootView, firstLabel, firstView,
          medicineList, secondLabel, thirdLabel, secondView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstText. */
  @NonNull
  public TextView getFirstText() {
    // Searched anew on each call and never cached; bind does not check this id, so the result
    // depends on what the tree holds at call time.
    return getRoot().findViewById(R.id.firstText);
  }

  /** The view the code reads as recyclerView. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return getRoot().findViewById(R.id.recyclerView);
  }

  /** The view the code reads as secondText. */
  @NonNull
  public TextView getSecondText() {
    return getRoot().findViewById(R.id.secondText);
  }

  /** The view the code reads as titleText. */
  @NonNull
  public TextView getTitleText() {
    return getRoot().findViewById(R.id.titleText);
  }
}
