/*
 * Binds the binder_open_health layout and exposes seven of its children as fields alongside the
 * ConstraintLayout root. Its ids resolve through com.elrivia.code.R, except tvEdit. bind checks
 * nine ids in order, including a Barrier and a nested ConstraintLayout that it requires but does
 * not store, then casts the root and constructs the binding. getNoDrugTag and getTvRequirement
 * fetch two further views by id at call time, outside the checks in bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class BinderOpenHealthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * textView1 through textView6 hold, in order, the views found under medicineName, tvEdit,
   * tvValue, textView4_0af2, tvDoctorInfo and use.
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
   * separator holds the viewLine child and is typed as View, so any view class passes.
   */
  @NonNull
  public final View separator;

  /**
   * The constructor only stores references. Nothing links the fields to one tree unless the caller
   * goes through bind.
   */
  public BinderOpenHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull View separator) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.separator = separator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderOpenHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderOpenHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource also comes from com.elrivia.code.R, the same class that supplies most of
    // the ids bind checks.
    View root = inflater.inflate(R.layout.binder_open_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderOpenHealthBinding bind(@NonNull View rootView) {
    // Checks that every required child view is present before binding.
    int id;
    missingId: {
      // This id comes from com.elrivia.code.R but must still resolve to a view inside this root.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.medicineName;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // This ConstraintLayout must be found by id under the root. It is separate from the root,
      // which bind casts on its own at the end.
      id = R.id.constraintLayout_08c3;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This id comes from com.sytenix.onlineservicesdk.R. The view found here is stored as
      // textView2.
      id = com.sytenix.onlineservicesdk.R.id.tvEdit;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4_0af2;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvDoctorInfo;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.use;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // viewLine is the last check, so a tree missing only viewLine still fails the whole bind
      // after eight successful lookups.
      id = R.id.viewLine;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, and a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new BinderOpenHealthBinding((ConstraintLayout) rootView, textView1, textView2,
          textView3, textView4, textView5, textView6, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as noDrugTag. */
  @NonNull
  public TextView getNoDrugTag() {
    // bind does not check noDrugTag, so a successful bind says nothing about it. findViewById
    // yields null when no view in the tree carries the id.
    return getRoot().findViewById(R.id.noDrugTag);
  }

  /** The view the code reads as tvRequirement. */
  @NonNull
  public TextView getTvRequirement() {
    // Like getNoDrugTag, this lookup runs again on every call, searches the root and all its
    // descendants, and depends on an id that bind never checks.
    return getRoot().findViewById(R.id.tvRequirement);
  }
}
