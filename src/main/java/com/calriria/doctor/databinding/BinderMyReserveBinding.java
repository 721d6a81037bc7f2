/*
 * Binds the binder_my_reserve layout and, unlike most of its siblings, keeps the child views it
 * checks as public fields. bind casts the root to ConstraintLayout, resolves eight ids in order
 * and passes every found view to the constructor. The first id that does not resolve is reported
 * by name in a NullPointerException. getTvReserveTime offers a second route to the tvReserveTime
 * view by looking it up again from the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.calriria.doctor.R;
import androidx.viewbinding.ViewBindings;

public final class BinderMyReserveBinding implements ViewBinding {
  /**
   * root and rootLayout are filled from casts of the same rootView, so both fields point to one
   * object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * firstView is the lineView child and secondView is the tagView child. Both are typed only as
   * View, so any view class passes.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * The six TextView fields come from textView1_0c11, textView2_0c12, textView3_0c13,
   * textView4_0c14, tvReserveTime and textView6_0c17, in that order, so textView5 is the
   * tvReserveTime view.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * The constructor stores its arguments as given and checks nothing, so a direct call can pair
   * views from different trees. Only bind takes them all from one root.
   */
  public BinderMyReserveBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull View firstView, @NonNull View secondView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static BinderMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate hands the inflated tree straight to bind, so a layout edit that removes any of the
    // eight ids makes every inflate call throw.
    View root = inflater.inflate(R.layout.binder_my_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMyReserveBinding bind(@NonNull View rootView) {
    // Checks that every required child view is present before binding.
    int id;
    missingId: {
      // The cast sits inside the block before any lookup, so a root of the wrong type throws
      // ClassCastException even when every id is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.lineView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.tagView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.textView1_0c11;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2_0c12;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3_0c13;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4_0c14;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvReserveTime;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6_0c17;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // rootView is cast a second time here, which yields the same object already held in
      // rootLayout.
      return new BinderMyReserveBinding((ConstraintLayout) rootView, rootLayout, firstView,
          secondView, textView1, textView2, textView3, textView4, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as tvReserveTime. */
  @NonNull
  public TextView getTvReserveTime() {
    // findViewById runs on every call and also checks the root itself. While the tree is unchanged
    // since bind, it returns the same view that textView5 holds.
    return getRoot().findViewById(R.id.tvReserveTime);
  }
}
