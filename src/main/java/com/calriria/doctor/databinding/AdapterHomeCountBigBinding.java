/*
 * Binds the adapter_home_count_big layout. bind requires clBg, tvContent and tvHead under a
 * ConstraintLayout root and stores all three as final fields. Three getters fetch contentLayout,
 * firstTextView and secondTextView from the root on each call. bind does not look those three up.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterHomeCountBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHead;

  public AdapterHomeCountBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvContent, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCountBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCountBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root is added to parent on the
    // next lines, only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_count_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCountBigBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      // The lookups run clBg, tvContent, tvHead. id is set before each one, so a break leaves it
      // naming the first missing view.
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the three found views go in constructor
      // order.
      return new AdapterHomeCountBigBinding((ConstraintLayout) rootView, clBg, tvContent, tvHead);
    }
    // getResourceName converts the leftover id into its package:type/name form, so a missing
    // tvHead produces a message ending in id/tvHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // This walks the tree from the root on every call, as the other two getters do. Nothing is
    // cached, so holding the result avoids repeating the search.
    return getRoot().findViewById(R.id.contentLayout);
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    return getRoot().findViewById(R.id.secondTextView);
  }
}
