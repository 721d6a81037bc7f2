/*
 * Binds the adapter_scheduling_list layout, whose required children are the arrangement_list
 * RecyclerView and the tv_arrangement_date text. Either inflate path ends in bind. bind checks the
 * two IDs in that order and returns a holder of final fields, or throws a NullPointerException
 * naming the absent one. The listView and tvSchedulingLabel getters search the root's tree by ID
 * on each call.
 */
package com.calriria.doctor.databinding;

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

import com.calriria.doctor.R;

public final class AdapterSchedulingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView arrangementList;

  @NonNull
  public final TextView tvArrangementDate;

  public AdapterSchedulingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView arrangementList, @NonNull TextView tvArrangementDate) {
    this.rootView = rootView;
    this.arrangementList = arrangementList;
    this.tvArrangementDate = tvArrangementDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with attach true would return the parent, not the
    // layout's root that bind expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_scheduling_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If arrangement_list is missing, binding stops at once, tv_arrangement_date is never looked
      // up, and the exception names arrangement_list.
      id = R.id.arrangement_list;
      RecyclerView arrangementList = ViewBindings.findChildViewById(rootView, id);
      if (arrangementList == null) {
        break missingId;
      }

      id = R.id.tv_arrangement_date;
      TextView tvArrangementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangementDate == null) {
        break missingId;
      }

      return new AdapterSchedulingListBinding((ConstraintLayout) rootView, arrangementList,
          tvArrangementDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as listView. */
  @NonNull
  public RecyclerView getListView() {
    // The RecyclerView type comes from the declared return type. A view with this ID of another
    // class throws ClassCastException at the return, and no match yields null.
    return getRoot().findViewById(R.id.listView);
  }

  /** The view the code reads as tvSchedulingLabel. */
  @NonNull
  public TextView getTvSchedulingLabel() {
    return getRoot().findViewById(R.id.tvSchedulingLabel);
  }
}
