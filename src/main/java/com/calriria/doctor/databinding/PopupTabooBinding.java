/*
 * Binds the taboo selection popup, a ConstraintLayout with cancel and confirm texts, a
 * RecyclerView and a title text. bind checks six ids in order, and the first missing one is named
 * in a NullPointerException. It stores four children plus the root. The field names differ from
 * their ids: cancel comes from bottomSelectorCancel, affirm from bottomSelectorConfirm, recycler
 * from flowLayout and titleQ from titleTwoRecylerView. The four getters search the root afresh for
 * ids that bind does not check.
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

public final class PopupTabooBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView affirm;

  /**
   * Bound from R.id.flowLayout; getRecyclerView looks up R.id.recyclerView, which is a different
   * id and a different lookup.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleQ;

  public PopupTabooBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView affirm, @NonNull RecyclerView recycler, @NonNull TextView titleQ) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.affirm = affirm;
    this.recycler = recycler;
    this.titleQ = titleQ;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTabooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTabooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; parent, when given,
    // only provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.popup_taboo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTabooBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottomSelectorCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.bottomSelectorConfirm;
      TextView affirm = ViewBindings.findChildViewById(rootView, id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.bottomSelectorTitle;
      TextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that isn't a ConstraintLayout throws
      // ClassCastException before flowLayout and the later ids are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.flowLayout;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleTwoRecylerView;
      TextView titleQ = ViewBindings.findChildViewById(rootView, id);
      if (titleQ == null) {
        break missingId;
      }

      id = R.id.titleZ;
      TextView titleZ = ViewBindings.findChildViewById(rootView, id);
      if (titleZ == null) {
        break missingId;
      }

      // Reached only when all six ids resolved; arguments follow constructor order: root, cancel,
      // affirm, recycler, titleQ.
      return new PopupTabooBinding(layout, cancel, affirm, recycler, titleQ);
    }
    // id holds the id of the lookup that failed, which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    // Searched from the root each call under R.id.firstTextView rather than held in a field.
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as recyclerView. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return getRoot().findViewById(R.id.recyclerView);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    // Same pattern as getFirstTextView, with R.id.secondTextView.
    return getRoot().findViewById(R.id.secondTextView);
  }

  /** The view the code reads as thirdTextView. */
  @NonNull
  public TextView getThirdTextView() {
    return getRoot().findViewById(R.id.thirdTextView);
  }
}
