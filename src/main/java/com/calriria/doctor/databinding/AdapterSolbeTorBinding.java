/*
 * Binds the views of the adapter_reservation_record layout, which this class inflates, to a holder
 * with a LinearLayout root. bind checks date_title, tv_week and view_list in turn and stores
 * date_title's view in the field tvTitle. It throws a NullPointerException with the resource name
 * of the first view missing. The getters contentText, recordList and titleText query the root by
 * ID on each call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterSolbeTorBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout rather than ConstraintLayout, so the inflated layout must
   * have a LinearLayout as its root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final RecyclerView viewList;

  public AdapterSolbeTorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvWeek, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSolbeTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSolbeTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is adapter_reservation_record, so bind's expected IDs must exist there.
    // Attach is false so that bind receives the root, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_reservation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSolbeTorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ID is date_title even though the variable and field are named tvTitle. A missing
      // date_title view is therefore what the exception reports.
      id = R.id.date_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      return new AdapterSolbeTorBinding((LinearLayout) rootView, tvTitle, tvWeek,
          viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as contentText. */
  @NonNull
  public TextView getContentText() {
    return getRoot().findViewById(R.id.contentText);
  }

  /** The view the code reads as recordList. */
  @NonNull
  public RecyclerView getRecordList() {
    // findViewById returns null if no view has this ID, and the RecyclerView type is an unchecked
    // cast on return.
    return getRoot().findViewById(R.id.recordList);
  }

  /** The view the code reads as titleText. */
  @NonNull
  public TextView getTitleText() {
    return getRoot().findViewById(R.id.titleText);
  }
}
