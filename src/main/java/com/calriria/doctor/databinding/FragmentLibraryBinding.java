/*
 * Binds the fragment_library layout. bind requires fifteen ids, checked in the order written, and
 * stores the root FrameLayout plus seven of the found views as fields. The remaining lookups act
 * only as presence checks. Four accessors search for further layouts on demand, reading the tree
 * each time rather than the fields bind filled.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.calriria.doctor.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from id container1 and guaranteed present once bind returns.
   */
  @NonNull
  public final ConstraintLayout container1;

  /**
   * Filled from the view whose id is securityView.
   */
  @NonNull
  public final View lineNumOne;

  /**
   * Filled from the view whose id is studyView.
   */
  @NonNull
  public final View lineNumTwo;

  /**
   * Filled from the view whose id is lineNumOne, which is a different view from the lineNumOne
   * field.
   */
  @NonNull
  public final View lineNumb;

  /**
   * rl1 through rl3 come from ids of the same names, each required by bind.
   */
  @NonNull
  public final ConstraintLayout rl1;

  @NonNull
  public final ConstraintLayout rl2;

  @NonNull
  public final ConstraintLayout rl3;

  /**
   * Stores its arguments as given; the presence guarantees come only from going through bind.
   */
  public FragmentLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container1, @NonNull View lineNumOne, @NonNull View lineNumTwo,
      @NonNull View lineNumb, @NonNull ConstraintLayout rl1, @NonNull ConstraintLayout rl2,
      @NonNull ConstraintLayout rl3) {
    this.rootView = rootView;
    this.container1 = container1;
    this.lineNumOne = lineNumOne;
    this.lineNumTwo = lineNumTwo;
    this.lineNumb = lineNumb;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the explicit addView below attaches when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id pointing at the first view missing in the
    // written order.
    missingId: {
      // The four image and four text lookups are presence checks only; none of them is stored.
      id = R.id.ivLz;
      ImageView ivLz = ViewBindings.findChildViewById(rootView, id);
      if (ivLz == null) {
        break missingId;
      }

      id = R.id.ivZy;
      ImageView ivZy = ViewBindings.findChildViewById(rootView, id);
      if (ivZy == null) {
        break missingId;
      }

      id = R.id.ivZz;
      ImageView ivZz = ViewBindings.findChildViewById(rootView, id);
      if (ivZz == null) {
        break missingId;
      }

      id = R.id.ivZtl;
      ImageView ivZtl = ViewBindings.findChildViewById(rootView, id);
      if (ivZtl == null) {
        break missingId;
      }

      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      // securityView is mapped onto the lineNumOne field.
      id = R.id.securityView;
      View lineNumOne = ViewBindings.findChildViewById(rootView, id);
      if (lineNumOne == null) {
        break missingId;
      }

      // studyView is mapped onto the lineNumTwo field.
      id = R.id.studyView;
      View lineNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineNumTwo == null) {
        break missingId;
      }

      // The id lineNumOne is mapped onto the lineNumb field, so the field names shift by one
      // relative to the ids.
      id = R.id.lineNumOne;
      View lineNumb = ViewBindings.findChildViewById(rootView, id);
      if (lineNumb == null) {
        break missingId;
      }

      id = R.id.rl1;
      ConstraintLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      ConstraintLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      ConstraintLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tvLz;
      TextView tvLz = ViewBindings.findChildViewById(rootView, id);
      if (tvLz == null) {
        break missingId;
      }

      id = R.id.tvZy;
      TextView tvZy = ViewBindings.findChildViewById(rootView, id);
      if (tvZy == null) {
        break missingId;
      }

      id = R.id.tvZz;
      TextView tvZz = ViewBindings.findChildViewById(rootView, id);
      if (tvZz == null) {
        break missingId;
      }

      id = R.id.tvZtl;
      TextView tvZtl = ViewBindings.findChildViewById(rootView, id);
      if (tvZtl == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a FrameLayout.
      return new FragmentLibraryBinding((FrameLayout) rootView, container1, lineNumOne, lineNumTwo,
          lineNumb, rl1, rl2, rl3);
    }
    // Reached only by a break; the resource name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as mjyaLayout. */
  @NonNull
  public ConstraintLayout getMjyaLayout() {
    // Searches the hierarchy from the root on every call, and bind never checks this id, so what
    // is returned depends on the tree at call time; findViewById yields null when nothing matches.
    return getRoot().findViewById(R.id.mjyaLayout);
  }

  /** The view the code reads as mrzyLayout. */
  @NonNull
  public ConstraintLayout getMrzyLayout() {
    // Same on-demand search as the other accessors, keyed on mrzyLayout.
    return getRoot().findViewById(R.id.mrzyLayout);
  }

  /** The view the code reads as jdsjLayout. */
  @NonNull
  public ConstraintLayout getJdsjLayout() {
    // Same on-demand search, keyed on jdsjLayout.
    return getRoot().findViewById(R.id.jdsjLayout);
  }

  /** The view the code reads as syznLayout. */
  @NonNull
  public ConstraintLayout getSyznLayout() {
    // Same on-demand search, keyed on syznLayout.
    return getRoot().findViewById(R.id.syznLayout);
  }
}
