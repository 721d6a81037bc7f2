/*
 * Binds the popup_share_patient_layout layout, keeping a RecyclerView and two text views in final
 * fields under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * checks four children in order and throws on the first absent one. The three getters at the end
 * look views up by other IDs on each call and are not checked by bind.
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

public final class PopupSharePatientLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this list; the caller must attach them.
   */
  @NonNull
  public final RecyclerView recyclerDoctors;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  public PopupSharePatientLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerDoctors, @NonNull TextView tvCancel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.recyclerDoctors = recyclerDoctors;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSharePatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharePatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.popup_share_patient_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharePatientLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out here with id still holding that lookup's ID.
    missingId: {
      id = R.id.recyclerDoctors;
      RecyclerView recyclerDoctors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDoctors == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // tvTitle is checked last, so it is named only when the other three children are all
      // present.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed.
      return new PopupSharePatientLayoutBinding((ConstraintLayout) rootView, recyclerDoctors,
          tvCancel, tvSend);
    }
    // Example: with recyclerDoctors found but tvCancel absent, id equals R.id.tvCancel and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    // Searches from the root on each call and caches nothing.
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as recyclerView. */
  @NonNull
  public RecyclerView getRecyclerView() {
    // Uses R.id.recyclerView, an ID separate from recyclerDoctors, so this finds a different view
    // than the stored field.
    return getRoot().findViewById(R.id.recyclerView);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    return getRoot().findViewById(R.id.secondTextView);
  }
}
