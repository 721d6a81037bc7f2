/*
 * Binds the activity_customer_service_new layout, keeping the ConstraintLayout root, five
 * LinearLayouts and one TextView as fields. bind confirms ten children in order and throws, naming
 * the first one absent. clTop, clWork, recyclerView and tv_service_time are checked but not kept.
 * Three further views, llFaq, llGuide and llSetting, are not checked in bind; each is looked up
 * from the root whenever its getter is called.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomerServiceNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the layout1 id in bind. layout2 to layout5 follow the same pattern, each with its
   * own id.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  /**
   * Holds the view found under the textView_0cdd id.
   */
  @NonNull
  public final TextView textView;

  /**
   * Stores the views as given without checking them. bind is the path that confirms they are
   * present first.
   */
  public ActivityCustomerServiceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent only shapes the layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_customer_service_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id left at that lookup's id. For example, if every view
    // up to layout3 is found but layout4 is not, the message names layout4 and the remaining five
    // lookups are skipped.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clWork;
      ConstraintLayout clWork = ViewBindings.findChildViewById(rootView, id);
      if (clWork == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView rvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTime == null) {
        break missingId;
      }

      id = R.id.textView_0cdd;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView workTimeHintView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeHintView == null) {
        break missingId;
      }

      // Passes only the stored views. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityCustomerServiceNewBinding((ConstraintLayout) rootView, layout1, layout2,
          layout3, layout4, layout5, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as llFaq. */
  @NonNull
  public LinearLayout getLlFaq() {
    // Searches the root's whole tree on each call, with no caching. findViewById returns null when
    // the id is absent, and bind does not check this id beforehand.
    return getRoot().findViewById(R.id.llFaq);
  }

  /** The view the code reads as llGuide. */
  @NonNull
  public LinearLayout getLlGuide() {
    // Same uncached lookup as getLlFaq, for the llGuide id.
    return getRoot().findViewById(R.id.llGuide);
  }

  /** The view the code reads as llSetting. */
  @NonNull
  public LinearLayout getLlSetting() {
    // Same uncached lookup, for the llSetting id.
    return getRoot().findViewById(R.id.llSetting);
  }
}
