/*
 * Wraps the activity_prescribing layout so callers reach its views through typed fields instead of
 * their own lookups. Both inflate overloads inflate with attachToParent false, add the root to the
 * parent by hand only when asked, and then pass the root to bind. bind looks up a ViewPager, an
 * XTabLayout, a ShapeableImageView and a TextView by id in that order, and throws at the first one
 * missing. The root must be a LinearLayout, and it fills both getRoot and the public linearLayout
 * field, so those two return one object.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.androidkun.xtablayout.XTabLayout;
import com.calriria.doctor.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the activity_prescribing layout: the root and the views the code reads from it.
 */
public final class ActivityPrescribingBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the view it is given to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself rather than a child: bind passes rootView for both this field and the
   * private root, so linearLayout == getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textView;

  private ActivityPrescribingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull ViewPager viewPager, @NonNull XTabLayout tabLayout, @NonNull ShapeableImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params while leaving the attach to
    // the next step.
    View root = inflater.inflate(R.layout.activity_prescribing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribingBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // The id is stored before each lookup so that code after the block knows which one failed.
      // For example, if viewPager is found but tabLayout is not, id holds R.id.tabLayout at the
      // break.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all four children were found.
      return new ActivityPrescribingBinding((LinearLayout) rootView, (LinearLayout) rootView, viewPager, tabLayout, imageView, textView);
    }
    // getResourceName turns the saved id into its full resource name, ending in id/tabLayout in
    // the example above, so the message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
