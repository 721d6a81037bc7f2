/*
 * Binds the medicine-and-health edit screen layout to typed fields. inflate builds the tree from
 * activity_medicine_and_health_edit and hands it to bind. bind checks seventeen children in a
 * fixed order and stops at the first one missing. On success the binding holds the root and
 * fourteen of those views; on failure it throws with that child's resource name. The getters after
 * bind are not backed by fields and search the root tree each time they are called.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import android.widget.EditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.meetsl.scardview.SCardView;

/**
 * Its fifteen fields are final and set once by the constructor, so a binding always points at the
 * views found when bind ran.
 */
public final class ActivityMedicineAndHealthEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SCardView searchLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Holds the view with id etSearch as an AppCompatEditText, not the plain EditText that
   * getEditText returns.
   */
  @NonNull
  public final AppCompatEditText searchTextView;

  /**
   * Typed only as View and filled from lineView, so callers get no subclass methods on it.
   */
  @NonNull
  public final View space;

  /**
   * tabLayout is filled from tabLayout_0876 and tabTwoLayout from tabTwoLayout.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabTwoLayout;

  @NonNull
  public final TextView tvComponent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDose;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvMedication;

  @NonNull
  public final TextView tvTherapy;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the views positionally, so reordering these parameters without matching the call
   * in bind would put views into the wrong fields.
   */
  public ActivityMedicineAndHealthEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SCardView searchLayout, @NonNull RecyclerView secondRecyclerView,
      @NonNull AppCompatEditText searchTextView,
      @NonNull View space, @NonNull ConstraintLayout tabLayout,
      @NonNull ConstraintLayout tabTwoLayout, @NonNull TextView tvComponent,
      @NonNull TextView tvCount, @NonNull TextView tvDose, @NonNull TextView tvFrequency,
      @NonNull TextView tvMedication, @NonNull TextView tvTherapy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.searchTextView = searchTextView;
    this.space = space;
    this.tabLayout = tabLayout;
    this.tabTwoLayout = tabTwoLayout;
    this.tvComponent = tvComponent;
    this.tvCount = tvCount;
    this.tvDose = tvDose;
    this.tvFrequency = tvFrequency;
    this.tvMedication = tvMedication;
    this.tvTherapy = tvTherapy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineAndHealthEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineAndHealthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the next step, which calls
    // addView on the parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medicine_and_health_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineAndHealthEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The barrier must exist but is not stored; its absence stops bind exactly like a missing
      // stored view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The recyclerView field is filled from recyclerView_0186, and secondRecyclerView from
      // drugRecycler below.
      id = R.id.recyclerView_0186;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view with id clSearchLayout must be an SCardView, since it is assigned to that type.
      id = R.id.clSearchLayout;
      SCardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.drugRecycler;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // ivSearch, like tvLabel further down, is only checked for presence and not kept.
      id = R.id.ivSearch;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabLayout_0876;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabTwoLayout;
      ConstraintLayout tabTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoLayout == null) {
        break missingId;
      }

      id = R.id.tvComponent;
      TextView tvComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvComponent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDose;
      TextView tvDose = ViewBindings.findChildViewById(rootView, id);
      if (tvDose == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvMedication;
      TextView tvMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvMedication == null) {
        break missingId;
      }

      id = R.id.tvTherapy;
      TextView tvTherapy = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapy == null) {
        break missingId;
      }

      // tvLabel is required but dropped after this check.
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all seventeen lookups returned non-null.
      id = R.id.tvTitle_0c38;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityMedicineAndHealthEditBinding((ConstraintLayout) rootView,
          recyclerView, searchLayout, secondRecyclerView, searchTextView, space,
          tabLayout, tabTwoLayout, tvComponent, tvCount, tvDose, tvFrequency, tvMedication,
          tvTherapy, tvTitle);
    }
    // id still holds the failed lookup, so a missing tvLabel would produce a message ending in its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as cardView. */
  @NonNull
  public com.meetsl.scardview.SCardView getCardView() {
    // Returns the fully qualified SCardView type; like every getter below, it runs a fresh tree
    // search per call, so keeping the result avoids repeated searches.
    return getRoot().findViewById(R.id.cardView);
  }

  /** The view the code reads as editText. */
  @NonNull
  public EditText getEditText() {
    // Returns the view under id editText as a plain EditText, separate from the etSearch view
    // stored in searchTextView.
    return getRoot().findViewById(R.id.editText);
  }

  /** The view the code reads as selectedLayout. */
  @NonNull
  public LinearLayout getSelectedLayout() {
    // Found by id on each call rather than stored.
    return getRoot().findViewById(R.id.selectedLayout);
  }

  /** The view the code reads as seventhTextView. */
  @NonNull
  public TextView getSeventhTextView() {
    return getRoot().findViewById(R.id.seventhTextView);
  }

  /** The view the code reads as sixthTextView. */
  @NonNull
  public TextView getSixthTextView() {
    return getRoot().findViewById(R.id.sixthTextView);
  }

  /** The view the code reads as topHospitalLayout. */
  @NonNull
  public LinearLayout getTopHospitalLayout() {
    // Searched for on each call, like the other getters here.
    return getRoot().findViewById(R.id.topHospitalLayout);
  }

  /** The view the code reads as tvChangeHospital. */
  @NonNull
  public TextView getTvChangeHospital() {
    return getRoot().findViewById(R.id.tvChangeHospital);
  }

  /** The view the code reads as tvChangeHospitalLabel. */
  @NonNull
  public TextView getTvChangeHospitalLabel() {
    return getRoot().findViewById(R.id.tvChangeHospitalLabel);
  }

  /** The view the code reads as tvEmptyTips. */
  @NonNull
  public TextView getTvEmptyTips() {
    // Each of these remaining getters does its own findViewById from the root.
    return getRoot().findViewById(R.id.tvEmptyTips);
  }

  /** The view the code reads as tvHospitalTips. */
  @NonNull
  public TextView getTvHospitalTips() {
    return getRoot().findViewById(R.id.tvHospitalTips);
  }

  /** The view the code reads as tvSearchFirstHospital. */
  @NonNull
  public TextView getTvSearchFirstHospital() {
    // Last of the per-call lookups; nothing in bind checks that this id exists.
    return getRoot().findViewById(R.id.tvSearchFirstHospital);
  }
}
