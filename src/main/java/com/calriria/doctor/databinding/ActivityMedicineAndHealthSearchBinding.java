/*
 * Binds the medicine-and-health search screen layout to typed fields. inflate builds the tree from
 * activity_medicine_and_health_search, and bind checks six children and keeps four of them with
 * the root. Several getters return the stored views under other names, so getRecyclerView and
 * getSearchRecyclerView hand back the same RecyclerView object. Only getTvEmptyTips searches the
 * tree.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.widget.EditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivityMedicineAndHealthSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the etSearch view, which must be this app's ClearEditText for the assignment to succeed.
   */
  @NonNull
  public final ClearEditText mClearEditText;

  /**
   * Filled from id searchRecyclerView; three names reach it: this field, getRecyclerView and
   * getSearchRecyclerView.
   */
  @NonNull
  public final RecyclerView mSearchRv;

  /**
   * Holds the tvCancel view; tvLeftTitle below holds the tvDose view.
   */
  @NonNull
  public final TextView mSearchText;

  @NonNull
  public final TextView tvLeftTitle;

  public ActivityMedicineAndHealthSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText mClearEditText, @NonNull RecyclerView mSearchRv,
      @NonNull TextView mSearchText, @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.mClearEditText = mClearEditText;
    this.mSearchRv = mSearchRv;
    this.mSearchText = mSearchText;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineAndHealthSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineAndHealthSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is added to on the next line, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medicine_and_health_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineAndHealthSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clSearchLayout;
      // The search card and, two steps later, the search icon must be present, though neither is
      // kept.
      SCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ClearEditText mClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (mClearEditText == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView mSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchIv == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView mSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView mSearchText = ViewBindings.findChildViewById(rootView, id);
      if (mSearchText == null) {
        break missingId;
      }

      id = R.id.tvDose;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityMedicineAndHealthSearchBinding((ConstraintLayout) rootView,
          mClearEditText, mSearchRv, mSearchText, tvLeftTitle);
    }
    // id holds whichever lookup failed; a missing tvCancel, for example, is reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads mSearchRv as recyclerView too: the list the result observers show and hide. */
  @NonNull
  public RecyclerView getRecyclerView() {
    // Reads the field directly, so no tree search happens.
    return mSearchRv;
  }

  /** The code reads mClearEditText as searchEditText: the field in the search card. */
  @NonNull
  public ClearEditText getSearchEditText() {
    return mClearEditText;
  }

  /** The code reads mSearchRv as searchRecyclerView: the same view. */
  @NonNull
  public RecyclerView getSearchRecyclerView() {
    return mSearchRv;
  }

  /** The code reads mSearchText as tvCancel: the same view. */
  @NonNull
  public TextView getTvCancel() {
    // Returns the same object as mSearchText.
    return mSearchText;
  }

  /** The view the code reads as tvEmptyTips. */
  @NonNull
  public TextView getTvEmptyTips() {
    // Unlike the getters above, this one searches from the root on every call.
    return getRoot().findViewById(R.id.tvEmptyTips);
  }
}
