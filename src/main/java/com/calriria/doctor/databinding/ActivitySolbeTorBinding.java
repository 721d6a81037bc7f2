/*
 * Builds a typed holder for the activity_solbe_tor layout: a LinearLayout root with a ViewPager,
 * header and footer containers, two labels and three plain views, all required. inflate passes the
 * new tree to bind, which looks the eight ids up in a fixed order. It either returns a holder with
 * every field set or throws, naming the first absent id. Fields are final, so a holder keeps the
 * same view references for its lifetime.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calriria.doctor.R;

/**
 * Binds the activity_solbe_tor layout: the root and the views the code reads from it.
 */
public final class ActivitySolbeTorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View popupAtLine;

  @NonNull
  public final TextView waitLabel;

  @NonNull
  public final View waitLine;

  @NonNull
  public final TextView doneLabel;

  @NonNull
  public final View doneLine;

  /**
   * The constructor is private, so only bind creates holders, after all eight views are found.
   */
  private ActivitySolbeTorBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull ConstraintLayout footerLayout, @NonNull LinearLayout headerLayout, @NonNull View popupAtLine, @NonNull TextView waitLabel, @NonNull View waitLine, @NonNull TextView doneLabel, @NonNull View doneLine) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.popupAtLine = popupAtLine;
    this.waitLabel = waitLabel;
    this.waitLine = waitLine;
    this.doneLabel = doneLabel;
    this.doneLine = doneLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolbeTorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolbeTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so it returns the new root, not the parent, for bind to
    // search. The parent still shapes layout params, and attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_solbe_tor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolbeTorBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // Checked first, so a layout missing both viewPager and doneLine reports viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      // The generic lookup is cast to ConstraintLayout here, so a different container class under
      // this id throws ClassCastException rather than breaking out.
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.popupAtLine;
      // Lookups typed as plain View cannot fail on type, only on absence.
      View popupAtLine = ViewBindings.findChildViewById(rootView, id);
      if (popupAtLine == null) {
        break missingId;
      }

      id = R.id.waitLabel;
      TextView waitLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitLabel == null) {
        break missingId;
      }

      id = R.id.waitLine;
      View waitLine = ViewBindings.findChildViewById(rootView, id);
      if (waitLine == null) {
        break missingId;
      }

      id = R.id.doneLabel;
      TextView doneLabel = ViewBindings.findChildViewById(rootView, id);
      if (doneLabel == null) {
        break missingId;
      }

      id = R.id.doneLine;
      View doneLine = ViewBindings.findChildViewById(rootView, id);
      if (doneLine == null) {
        break missingId;
      }

      // Every local is non-null here. The cast additionally needs a LinearLayout root.
      return new ActivitySolbeTorBinding((LinearLayout) rootView, viewPager, footerLayout, headerLayout, popupAtLine, waitLabel, waitLine, doneLabel, doneLine);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
