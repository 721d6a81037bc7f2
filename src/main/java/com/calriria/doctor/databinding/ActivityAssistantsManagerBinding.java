/*
 * Inflates the assistants-manager screen under a NestedScrollView root and checks ten child views.
 * It keeps a ConstraintLayout, three RecyclerViews and one TextView in public fields. inflate
 * inflates the tree detached, optionally adds it to a parent, and calls bind. bind validates the
 * ids in order, and when all are present it passes five of them to the constructor.
 * getAssistantsLayout looks its view up again from the root on every call.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

/**
 * All fields are set once, from bind's arguments. Their names follow constructor position, not the
 * view ids.
 */
public final class ActivityAssistantsManagerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Values are assigned by position. bind supplies layout, then the assistantList,
   * titleRecylerView and titleThreeRecylerView views, then titleTwoRecylerView as textView.
   */
  public ActivityAssistantsManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView thirdRecyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The optional addView that follows needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_assistants_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantsManagerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each failed lookup breaks here with id left at the missing view. If title_076e is absent,
    // layout and assistantList passed and title_076e is reported.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.assistantList;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.title_076e;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRecylerView;
      RecyclerView titleRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecylerView == null) {
        break missingId;
      }

      id = R.id.titleThree;
      ConstraintLayout titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.titleThreeRecylerView;
      RecyclerView titleThreeRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (titleThreeRecylerView == null) {
        break missingId;
      }

      id = R.id.titleTwo;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      // Although its id reads like a list, titleTwoRecylerView is looked up as a TextView, so the
      // layout must declare a TextView-compatible view under it.
      id = R.id.titleTwoRecylerView;
      TextView titleTwoRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (titleTwoRecylerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root. title_076e, titleThree, titleTwo, tv1 and tv2 are
      // checked but not passed on.
      return new ActivityAssistantsManagerBinding((NestedScrollView) rootView, layout, recylerView,
          titleRecylerView, titleThreeRecylerView, titleTwoRecylerView);
    }
    // The missing id is resolved to its resource name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as assistantsLayout. */
  @NonNull
  public LinearLayout getAssistantsLayout() {
    // This searches the root's subtree on each call. assistantsLayout is not among the ids bind
    // requires.
    return getRoot().findViewById(R.id.assistantsLayout);
  }
}
