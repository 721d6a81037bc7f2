/*
 * Inflates popup_total_dose_edit and exposes its root plus seven children as final fields. bind
 * checks eight ids in order and throws with the first missing one's resource name; the
 * ConstraintLayout under titleLayout is checked but not stored. The trailing getters give second
 * names to two fields. They also look up three more views (etDose, keyboardLayout and tvSwitch)
 * from the root on each call, because bind neither checks nor keeps those ids.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTotalDoseEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.doseRecycler; getDoseRecycler returns this same reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.editText_0307, an id distinct from the R.id.etDose that getEtDose searches.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * Found under R.id.keyboardPlace and also returned by getKeyboardPlace; this is a different id
   * from the one the keyboardLayout getter searches.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Found under R.id.findChildViewById2 and typed only as View, so widget-specific methods need a
   * cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView firstTextView;

  /**
   * Found under R.id.tvTitle, while firstTextView comes from R.id.firstTextView.
   */
  @NonNull
  public final TextView secondTextView;

  public PopupTotalDoseEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText editText,
      @NonNull ConstraintLayout innerLayout, @NonNull LinearLayout linearLayout,
      @NonNull View separatorView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.editText = editText;
    this.innerLayout = innerLayout;
    this.linearLayout = linearLayout;
    this.separatorView = separatorView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTotalDoseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTotalDoseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_total_dose_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTotalDoseEditBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.doseRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.editText_0307;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.keyboardPlace;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.findChildViewById2;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping firstTextView and
      // secondTextView would still compile but would bind each field to the other view.
      return new PopupTotalDoseEditBinding((ConstraintLayout) rootView, recyclerView, editText,
          innerLayout, linearLayout, separatorView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads recyclerView as doseRecycler: the same view. */
  @NonNull
  public RecyclerView getDoseRecycler() {
    return recyclerView;
  }

  /** The view the code reads as etDose. */
  @NonNull
  public EditText getEtDose() {
    // View.findViewById searches the root itself and its whole tree, unlike the child-only search
    // in bind. The result is not cached, so each call walks the tree again.
    return getRoot().findViewById(R.id.etDose);
  }

  /** The view the code reads as keyboardLayout. */
  @NonNull
  public LinearLayout getKeyboardLayout() {
    return getRoot().findViewById(R.id.keyboardLayout);
  }

  /** The code reads linearLayout as keyboardPlace: the same view. */
  @NonNull
  public LinearLayout getKeyboardPlace() {
    // Returns the stored field directly, with no new search.
    return linearLayout;
  }

  /** The view the code reads as tvSwitch. */
  @NonNull
  public TextView getTvSwitch() {
    // Searched afresh from the root on each call, like getEtDose and getKeyboardLayout.
    return getRoot().findViewById(R.id.tvSwitch);
  }
}
