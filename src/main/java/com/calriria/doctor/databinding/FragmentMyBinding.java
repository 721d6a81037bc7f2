/*
 * Binds the fragment_my layout to an object holding its root ConstraintLayout and five views typed
 * as plain View. Both inflate overloads end in bind, and a caller with an already inflated root
 * can call bind directly. bind looks up 22 ids in a fixed order but keeps only five of the
 * results. It stops at the first id it cannot find and throws a NullPointerException naming that
 * id, so a returned binding has passed every check. All fields are final and are set once by the
 * constructor.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.MessageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The root of the layout, cast from the View given to bind; getRoot returns this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View advert;

  @NonNull
  public final View bg;

  /**
   * Despite its name, this holds the view found under R.id.cl_my_top_layout.
   */
  @NonNull
  public final View divider;

  /**
   * v1 holds the view found under R.id.vBaseLine, and v2 below holds the one under R.id.vMoveLine.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Stores the views exactly as given and checks nothing, so missing views are caught only in
   * bind.
   */
  public FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull View advert,
      @NonNull View bg, @NonNull View divider, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.advert = advert;
    this.bg = bg;
    this.divider = divider;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params, while
    // adding the root is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Views that are not kept in fields must still be present in the layout.
    int id;
    // Each step sets id before its lookup, so when a break leaves this labeled block, id still
    // holds the failed id for the message below. The first miss wins: with advert present and bg
    // absent, the block is left with id equal to R.id.bg, and no later id is checked.
    missingId: {
      id = R.id.advert;
      View advert = ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clContent;
      // The cast result is only compared with null and then dropped. A view of another class under
      // this id would fail the cast with ClassCastException instead of reaching the null test.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.cl_my_top_layout;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This lookup uses a numeric literal rather than an R.id constant. It is checked like the
      // others, and on a miss the message shows whatever name getResourceName gives it.
      id = 2131297159;
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.headImageView;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.hospitalView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivSystemMessage;
      if ((MessageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.jobTitleView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.myPowerRecycler;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.nameView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.nsv;
      if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.taskView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topBarHeadImageView;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topBarNameView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topBarSystemMessage;
      if ((MessageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvCurrentAccount;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.vBaseLine;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vMoveLine;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast only after all 22 lookups pass, so a root of another class fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentMyBinding((ConstraintLayout) rootView, advert, bg, divider, v1, v2);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, and it throws Resources.NotFoundException itself for an id the resources do not
    // contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
