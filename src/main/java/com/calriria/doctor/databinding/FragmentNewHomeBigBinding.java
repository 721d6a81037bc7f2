/*
 * Binds the fragment_new_home_big layout to an object holding its root ConstraintLayout and two
 * plain views. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind walks 23 ids in a fixed order and keeps only two of the found views. At the
 * first id it cannot find, it throws a NullPointerException naming that id. Layout and id
 * constants come from com.elrivia.code.R, not from a class in this binding's own package.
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

public final class FragmentNewHomeBigBinding implements ViewBinding {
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
   * Stores the views as given; presence and type are checked only in bind.
   */
  public FragmentNewHomeBigBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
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
  public static FragmentNewHomeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false supplies layout params for the root only, and the addView below does the
    // attaching, so both values of attachToParent share this inflate call.
    View root = inflater.inflate(R.layout.fragment_new_home_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBigBinding bind(@NonNull View rootView) {
    // Views that are not kept in fields must still be present in the layout.
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the first id not found.
    // For example, with accountLayout present and accountLine absent, the block is left with id
    // equal to R.id.accountLine, and the remaining 21 ids are never checked.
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

      // The root is cast here, after seven lookups and before the other sixteen. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException at this point, before any
      // later id is tried.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.homeCountRecycler;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // A numeric literal stands in this step instead of an R.id constant. It is checked the same
      // way, and a miss is reported under whatever name getResourceName returns for it.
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

      // Only bg1 and bg2 are kept; the other 21 lookups serve only to require that those views are
      // present with the cast types.
      return new FragmentNewHomeBigBinding(layout, bg1, bg2);
    }
    // Reached only through a break. getResourceName builds the full name of the failing id for the
    // message, and it throws Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
