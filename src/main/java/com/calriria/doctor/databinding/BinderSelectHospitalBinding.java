/*
 * Binds the binder_select_hospital layout and keeps its children in final fields. The inflate
 * overloads create the tree and call bind, which resolves the first eight children inside a
 * labeled block where id tracks the current lookup, so the first null jumps to a shared
 * NullPointerException naming it. The last three children go through requireView, which throws the
 * same kind of message on its own. containerLayout is the root itself cast to ConstraintLayout,
 * and the one getter searches the tree on each call instead of using a field.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderSelectHospitalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself, not to a child, so it and rootView refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Child with id footerLayout; the constructor takes it after hospitalText5, not in field order.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A ConstraintLayout Group lists other views by id, so visibility changes on it apply to those
   * referenced views.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView hospitalText1;

  @NonNull
  public final TextView hospitalText2;

  @NonNull
  public final TextView hospitalText3;

  @NonNull
  public final TextView hospitalText4;

  @NonNull
  public final TextView hospitalText5;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvHospitalName;

  /**
   * Resolved through requireView rather than the labeled block, like tvSelected and
   * tvHospitalName.
   */
  @NonNull
  public final Group groupTips;

  /**
   * Parameter order differs from field order, with footerLayout placed after hospitalText5; bind
   * passes its arguments in exactly this order.
   */
  public BinderSelectHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull Group groupView,
      @NonNull ImageView imageView, @NonNull View dividerView,
      @NonNull TextView hospitalText1, @NonNull TextView hospitalText2,
      @NonNull TextView hospitalText3, @NonNull TextView hospitalText4,
      @NonNull TextView hospitalText5, @NonNull ConstraintLayout footerLayout, @NonNull TextView tvSelected, @NonNull TextView tvHospitalName, @NonNull Group groupTips) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.footerLayout = footerLayout;
    this.groupView = groupView;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.hospitalText1 = hospitalText1;
    this.hospitalText2 = hospitalText2;
    this.hospitalText3 = hospitalText3;
    this.hospitalText4 = hospitalText4;
    this.hospitalText5 = hospitalText5;
    this.tvSelected = tvSelected;
    this.tvHospitalName = tvHospitalName;
    this.groupTips = groupTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderSelectHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, addView below is called on
    // it and it must be non-null.
    View root = inflater.inflate(R.layout.binder_select_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSelectHospitalBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing child for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.groupView;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tv_hospital_text1;
      TextView hospitalText1 = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText1 == null) {
        break missingId;
      }

      id = R.id.tv_hospital_text2;
      TextView hospitalText2 = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText2 == null) {
        break missingId;
      }

      id = R.id.tv_hospital_text3;
      TextView hospitalText3 = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText3 == null) {
        break missingId;
      }

      id = R.id.tv_hospital_text4;
      TextView hospitalText4 = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText4 == null) {
        break missingId;
      }

      id = R.id.tv_hospital_text5;
      TextView hospitalText5 = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText5 == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      // The generic lookup is cast to ConstraintLayout at this assignment, so a view of another
      // type under this id throws ClassCastException rather than the missing-view error.
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // id is not updated for these three lookups, because requireView builds its message from the
      // id it receives and throws before the block's end is reached.
      TextView tvSelected = requireView(rootView, com.calriria.doctor.R.id.tvSelected);

      TextView tvHospitalName = requireView(rootView, com.calriria.doctor.R.id.tvHospitalName);

      Group groupTips = requireView(rootView, com.calriria.doctor.R.id.groupTips);

      // rootView is cast again here; the result is the same object already held in
      // containerLayout.
      return new BinderSelectHospitalBinding((ConstraintLayout) rootView, containerLayout, groupView,
          imageView, dividerView, hospitalText1, hospitalText2, hospitalText3, hospitalText4,
          hospitalText5, footerLayout, tvSelected, tvHospitalName, groupTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as vOrderQuantityFuseFip. */
  @NonNull
  public View getVOrderQuantityFuseFip() {
    // Searched from the root on every call; findViewById returns null when no view in the tree
    // carries this id.
    return getRoot().findViewById(R.id.vOrderQuantityFuseFip);
  }

  /** Looks up a required child, failing with its resource name when the layout lacks it. */
  private static <T extends View> T requireView(View root, int id) {
    // T is inferred from the caller's assignment, for example TextView for tvSelected, so a view
    // of another class under that id fails with ClassCastException at the call site.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // Uses the same message format as the shared exception in bind, so either path reports a
      // missing child in one form.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
