/*
 * Binds the inflated activity_patient_complain_write layout, whose root is a NestedScrollView, to
 * typed views. inflate builds the hierarchy and passes the root to bind. bind requires
 * twenty-three children by id in a fixed order and throws naming the first one it cannot find.
 * Fourteen of the found views are kept in fields. The get methods do not read those fields; each
 * one runs findViewById from the root when called, so its result reflects the hierarchy at that
 * moment.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.widget.Button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityPatientComplainWriteBinding implements ViewBinding {
  /**
   * Root of the layout, cast to NestedScrollView in bind; getRoot returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView bodyList;

  @NonNull
  public final EditText etDesc;

  /**
   * Set from the view bind finds under the faceRecyclerView id.
   */
  @NonNull
  public final RecyclerView favoriteList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView illnessList;

  @NonNull
  public final RecyclerView illnessType;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set from the view bind finds under the tongueRecyclerView id.
   */
  @NonNull
  public final RecyclerView orgList;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBodyError;

  /**
   * Set from the tvDesc_0b52 lookup, a separate id from the one etDesc is read from.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrg;

  /**
   * Typed as MaterialButton, so the view under tvSubmit must be that class or a subclass, or bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final MaterialButton tvSubmit;

  public ActivityPatientComplainWriteBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView bodyList, @NonNull EditText etDesc, @NonNull RecyclerView favoriteList,
      @NonNull RecyclerView historyList, @NonNull RecyclerView illnessList,
      @NonNull RecyclerView illnessType, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView orgList, @NonNull RecyclerView titleList, @NonNull TextView tvBody,
      @NonNull TextView tvBodyError, @NonNull TextView tvDesc, @NonNull TextView tvOrg,
      @NonNull MaterialButton tvSubmit) {
    this.rootView = rootView;
    this.bodyList = bodyList;
    this.etDesc = etDesc;
    this.favoriteList = favoriteList;
    this.historyList = historyList;
    this.illnessList = illnessList;
    this.illnessType = illnessType;
    this.rootLayout = rootLayout;
    this.orgList = orgList;
    this.titleList = titleList;
    this.tvBody = tvBody;
    this.tvBodyError = tvBodyError;
    this.tvDesc = tvDesc;
    this.tvOrg = tvOrg;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientComplainWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientComplainWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens afterwards, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_patient_complain_write, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientComplainWriteBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On a break, id still holds the id just tried; the first lookup that finds nothing jumps
    // straight to the error, so ids after it are not checked and each call reports one missing
    // view at most.
    missingId: {
      id = R.id.bodyList;
      // findChildViewById searches the views below rootView; its generic result is cast to the
      // local's type at this assignment.
      RecyclerView bodyList = ViewBindings.findChildViewById(rootView, id);
      if (bodyList == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.faceRecyclerView;
      RecyclerView favoriteList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteList == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.illnessList;
      RecyclerView illnessList = ViewBindings.findChildViewById(rootView, id);
      if (illnessList == null) {
        break missingId;
      }

      id = R.id.ivHelpError;
      ImageView ivHelpError = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpError == null) {
        break missingId;
      }

      id = R.id.ivHelpFavorite;
      ImageView ivHelpFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpFavorite == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layoutCurrent;
      ConstraintLayout layoutCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrent == null) {
        break missingId;
      }

      id = R.id.illnessType;
      RecyclerView illnessType = ViewBindings.findChildViewById(rootView, id);
      if (illnessType == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tongueRecyclerView;
      RecyclerView orgList = ViewBindings.findChildViewById(rootView, id);
      if (orgList == null) {
        break missingId;
      }

      id = R.id.titleList;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvBodyError;
      TextView tvBodyError = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyError == null) {
        break missingId;
      }

      id = R.id.tvCount_0ac5;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDesc_0b52;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOrg;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tvSelectIllness;
      TextView tvSelectIllness = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIllness == null) {
        break missingId;
      }

      id = 2131299229;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout's root must be a NestedScrollView for this cast, or a ClassCastException is
      // thrown; only the fourteen listed views are passed on.
      return new ActivityPatientComplainWriteBinding((NestedScrollView) rootView, bodyList, etDesc,
          favoriteList, historyList, illnessList, illnessType, rootLayout, orgList, titleList,
          tvBody, tvBodyError, tvDesc, tvOrg, tvSubmit);
    }
    // Resolves the failing id to its resource name so the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, so a caller that wants to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as countText. */
  @NonNull
  public TextView getCountText() {
    // Not cached: each call walks the hierarchy from the root, and bind never requires this id, so
    // the lookup can come back empty.
    return getRoot().findViewById(R.id.countText);
  }

  /** The view the code reads as subtitleText. */
  @NonNull
  public TextView getSubtitleText() {
    // Same per-call search from the root as the other getters; not one of bind's required ids.
    return getRoot().findViewById(R.id.subtitleText);
  }

  /** The view the code reads as editText. */
  @NonNull
  public EditText getEditText() {
    // Searches the editText id from the root on each call.
    return getRoot().findViewById(R.id.editText);
  }

  /** The view the code reads as etComplain: the description it counts (editText). */
  @NonNull
  public EditText getEtComplain() {
    // Uses the same editText id as getEditText, so for a given hierarchy both methods return the
    // same view object.
    return getRoot().findViewById(R.id.editText);
  }

  /** The view the code reads as fifthList. */
  @NonNull
  public RecyclerView getFifthList() {
    // Each numbered list getter searches from the root when called; none of these ids is among
    // those bind checks.
    return getRoot().findViewById(R.id.fifthList);
  }

  /** The view the code reads as firstList. */
  @NonNull
  public RecyclerView getFirstList() {
    return getRoot().findViewById(R.id.firstList);
  }

  /** The view the code reads as footerLayout. */
  @NonNull
  public LinearLayout getFooterLayout() {
    // Declared as LinearLayout; the view under footerLayout is cast to that type when returned.
    return getRoot().findViewById(R.id.footerLayout);
  }

  /** The view the code reads as fourthList. */
  @NonNull
  public RecyclerView getFourthList() {
    return getRoot().findViewById(R.id.fourthList);
  }

  /** The view the code reads as hintText. */
  @NonNull
  public TextView getHintText() {
    // Fresh lookup from the root on each call; the result is not stored in the binding.
    return getRoot().findViewById(R.id.hintText);
  }

  /** The view the code reads as secondList. */
  @NonNull
  public RecyclerView getSecondList() {
    return getRoot().findViewById(R.id.secondList);
  }

  /** The view the code reads as seventhList. */
  @NonNull
  public RecyclerView getSeventhList() {
    return getRoot().findViewById(R.id.seventhList);
  }

  /** The view the code reads as sixthList. */
  @NonNull
  public RecyclerView getSixthList() {
    return getRoot().findViewById(R.id.sixthList);
  }

  /** The view the code reads as submitButton. */
  @NonNull
  public Button getSubmitButton() {
    // Declared as Button; whatever view carries the submitButton id is cast to Button on return,
    // which a MaterialButton satisfies as a subclass.
    return getRoot().findViewById(R.id.submitButton);
  }

  /** The view the code reads as thirdList. */
  @NonNull
  public RecyclerView getThirdList() {
    return getRoot().findViewById(R.id.thirdList);
  }

  /** The view the code reads as tvComplainDescLabel. */
  @NonNull
  public TextView getTvComplainDescLabel() {
    // Per-call search from the root, independent of the tvDesc field that bind fills.
    return getRoot().findViewById(R.id.tvComplainDescLabel);
  }

  /** The view the code reads as tvMoreAllergen. */
  @NonNull
  public TextView getTvMoreAllergen() {
    // Searched from the root on each call; bind does not require this id.
    return getRoot().findViewById(R.id.tvMoreAllergen);
  }

  /** The view the code reads as tvMoreHistory. */
  @NonNull
  public TextView getTvMoreHistory() {
    // Same per-call lookup as getTvMoreAllergen, under its own id.
    return getRoot().findViewById(R.id.tvMoreHistory);
  }
}
