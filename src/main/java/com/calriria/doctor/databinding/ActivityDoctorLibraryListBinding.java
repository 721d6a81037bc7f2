/*
 * Inflates and checks the doctor library list layout, a ConstraintLayout root holding a search
 * card, a search field, a search icon, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads route through bind, which confirms the five children in a fixed order and then wraps
 * the root. It keeps no reference to the children themselves. When several children are missing,
 * only the first in that order is reported, and the search card is checked first.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.calriria.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDoctorLibraryListBinding implements ViewBinding {
  /**
   * This is the only field, since bind stores no child views and the root is all the binding
   * carries.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityDoctorLibraryListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so the caller's flag decides. A true flag needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDoctorLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorLibraryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the child that came back
    // null.
    missingId: {
      id = R.id.clSearchLayout;
      SCardView bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityDoctorLibraryListBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so a caller that catches that type also
    // catches a layout with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
