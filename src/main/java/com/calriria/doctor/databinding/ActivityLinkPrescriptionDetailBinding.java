/*
 * Binds the activity_link_prescription_detail layout, rooted at a NestedScrollView, and keeps its
 * two RecyclerViews as fields next to the root. inflate builds the tree and passes it to bind,
 * which requires rv_first_list, rv_second_list, smartRefreshLayout and title_bar in that order and
 * throws on the first one absent. The last two are checked for presence and class but are not
 * stored.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityLinkPrescriptionDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Filled by bind from the child with id rv_first_list; rvSecondList below comes from
   * rv_second_list the same way.
   */
  @NonNull
  public final RecyclerView rvFirstList;

  @NonNull
  public final RecyclerView rvSecondList;

  public ActivityLinkPrescriptionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvFirstList, @NonNull RecyclerView rvSecondList) {
    this.rootView = rootView;
    this.rvFirstList = rvFirstList;
    this.rvSecondList = rvSecondList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link_prescription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkPrescriptionDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rv_first_list;
      RecyclerView rvFirstList = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstList == null) {
        break missingId;
      }

      id = R.id.rv_second_list;
      RecyclerView rvSecondList = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The declared class must match what the layout puts under this id; findChildViewById
      // returns it through a generic type, so a view of another class throws ClassCastException at
      // this assignment.
      ConstraintLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new ActivityLinkPrescriptionDetailBinding((NestedScrollView) rootView, rvFirstList,
          rvSecondList);
    }
    // The message names the first missing id, for example rv_second_list when only that list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
