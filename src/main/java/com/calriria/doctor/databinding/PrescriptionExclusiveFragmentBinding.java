/*
 * Binds the prescription_exclusive_fragment layout to typed fields, so callers reach its edit
 * fields, shadow layouts, refresh layout, list and text views without looking each one up. A
 * caller either inflates the layout, which passes the new root on to bind, or hands an already
 * inflated root straight to bind. bind checks each required child in a fixed order and builds the
 * binding only when all of them are found. The first missing ID ends the search and is raised as
 * an exception naming that resource. All fields are final and set once by the constructor.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.calriria.doctor.R;
import com.calriria.doctor.view.MyConstraintLayout;
import com.calriria.doctor.view.edittext.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per exposed view. Instances come from bind, or from the constructor
 * when the caller already holds every view.
 */
public final class PrescriptionExclusiveFragmentBinding implements ViewBinding {
  /**
   * Root of the layout and the view returned by getRoot. bind passes this same object as
   * containerLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final Group group;

  /**
   * Filled from the child with ID linearLayout7.
   */
  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShadowLayout firstShadowLayout;

  @NonNull
  public final ShadowLayout secondShadowLayout;

  @NonNull
  public final ShadowLayout thirdShadowLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same ConstraintLayout as rootView, obtained by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Stores each argument as given, without checks; bind is the path that confirms the views exist
   * before calling this.
   */
  public PrescriptionExclusiveFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText firstEditText, @NonNull EditText secondEditText,
      @NonNull EditText thirdEditText, @NonNull ClearEditText clearEditText, @NonNull Group group,
      @NonNull LinearLayout contentLinearLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ShadowLayout firstShadowLayout, @NonNull ShadowLayout secondShadowLayout,
      @NonNull ShadowLayout thirdShadowLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.clearEditText = clearEditText;
    this.group = group;
    this.contentLinearLayout = contentLinearLayout;
    this.bottomLayout = bottomLayout;
    this.firstShadowLayout = firstShadowLayout;
    this.secondShadowLayout = secondShadowLayout;
    this.thirdShadowLayout = thirdShadowLayout;
    this.refreshLayout = refreshLayout;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PrescriptionExclusiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionExclusiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // keeping the inflated root as the return value. Attaching here would return the parent
    // instead of the root.
    View root = inflater.inflate(R.layout.prescription_exclusive_fragment, parent, false);
    if (attachToRoot) {
      // parent must be non-null whenever attachToRoot is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success the found views become the binding's fields. For example, if firstEditText and
   * secondEditText exist but thirdEditText does not, id holds R.id.thirdEditText when the search
   * breaks, so the message ends with that resource name.
   */
  @NonNull
  public static PrescriptionExclusiveFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break out of this labelled block leaves id set to the child just checked, and the code
    // after the block reports that child.
    missingId: {
      id = R.id.autoTextView;
      // Must be present for bind to succeed, though no field keeps it. The same holds for
      // linearLayout8, linearLayout6, textView113, textView159 and titleView.
      ConstraintLayout autoTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoTextView == null) {
        break missingId;
      }

      id = R.id.firstEditText;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.thirdEditText;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.clearEditText;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      // Looked up by ID linearLayout7 and exposed as contentLinearLayout.
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      ConstraintLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.firstShadowLayout;
      ShadowLayout firstShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstShadowLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.secondShadowLayout;
      ShadowLayout secondShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondShadowLayout == null) {
        break missingId;
      }

      id = R.id.thirdShadowLayout;
      ShadowLayout thirdShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdShadowLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Because it
      // follows the refreshLayout check, a missing earlier child is reported before a wrong root
      // type.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = ViewBindings.findChildViewById(rootView, id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.titleView;
      // This is the last check, so reaching the return means every listed ID resolved.
      MyConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // containerLayout fills both the rootView and containerLayout parameters, so those two
      // fields hold the same view.
      return new PrescriptionExclusiveFragmentBinding(containerLayout, firstEditText,
          secondEditText, thirdEditText, clearEditText, group, contentLinearLayout, bottomLayout,
          firstShadowLayout, secondShadowLayout, thirdShadowLayout, refreshLayout, containerLayout,
          recyclerView, titleTextView, subtitleTextView, firstTextView, secondTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
