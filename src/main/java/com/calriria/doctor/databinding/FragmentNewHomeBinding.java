/*
 * Binds the fragment_new_home layout to an object holding its root ConstraintLayout and two views
 * typed as plain View. Both inflate overloads inflate the layout and end in bind; a root inflated
 * elsewhere can be passed to bind directly. bind requires 23 ids to be present, checking them one
 * at a time in a fixed order, and keeps only two of the found views. The first absent id ends the
 * walk with a NullPointerException that names it. R here is com.elrivia.code.R.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.elrivia.code.R;
import com.calriria.doctor.view.NoticeMsgSwitcherView;
import com.youth.banner.Banner;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Despite its name, this holds the view found under R.id.accountLine; bg2 below holds the one
   * under R.id.bg2.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  /**
   * Assigns the views without checking them; validation happens only in bind.
   */
  public FragmentNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; attaching happens solely
    // through the addView below.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so a failed check throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Views that are not kept in fields must still be present in the layout.
    int id;
    // Every step stores its id before the lookup, so a break leaves id at the first missing view
    // for the message after this block. If accountLayout, accountLine and authStatusView are found
    // but banner is not, id is R.id.banner on exit.
    missingId: {
      id = R.id.accountLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.accountLine;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.authStatusView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.banner;
      if ((Banner) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.headImageView;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.helperRecyclerView;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast happens after seven lookups, so a root of another class fails with
      // ClassCastException here, before any later id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.homeCountRecycler;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This step uses a numeric literal rather than an R.id constant. It is handled like the
      // rest, and on a miss the message carries the name getResourceName returns for it.
      id = 2131297383;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.jobTitleView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llToDoNotice;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.nameView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.normalRecyclerView;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.noticeMsgSwitcher;
      if ((NoticeMsgSwitcherView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rvToDo;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.scrollView;
      if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.statusView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.taskView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvChangeAccount;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvCurrentAccount;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvReport;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvToDoNotice;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Only bg1 and bg2 reach the binding; the remaining lookups only require that their views
      // exist and pass their casts.
      return new FragmentNewHomeBinding(layout, bg1, bg2);
    }
    // Reached only through a break. getResourceName expands the failing id into its full resource
    // name, and it throws Resources.NotFoundException itself for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
