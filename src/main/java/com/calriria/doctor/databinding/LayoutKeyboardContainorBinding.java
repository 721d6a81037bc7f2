/*
 * Wraps the keyboard container layout. inflate turns the layout resource into a view tree, adds it
 * to a parent when asked, and hands the tree to bind, which confirms that every required child id
 * is present before building the binding. bind looks the children up one after another inside a
 * labelled block. The first lookup that returns null leaves the block with id still naming that
 * child, and the code after the block turns it into an exception. Only the LinearLayout root and
 * the child found under parentView are kept as fields; the other lookups serve as presence checks.
 */
package com.calriria.doctor.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.calriria.doctor.view.keyboard.NumberKeyboardView;

public final class LayoutKeyboardContainorBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind obtains it by casting the view
   * it receives, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The descendant with id parentView, found during bind; it is the only child reference this
   * binding stores.
   */
  @NonNull
  public final View contentView;

  /**
   * Stores the two views as given. Going through bind instead guarantees that both come from one
   * tree in which every required child was found.
   */
  public LayoutKeyboardContainorBinding(@NonNull LinearLayout rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardContainorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardContainorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching; the attach is done below by addView. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_keyboard_containor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardContainorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when the block is left early the code after
    // it knows which child was missing.
    int id;
    // Every check must pass for the return at the end of this block to be reached; a null result
    // breaks out and skips it. Checks run in the order written, so if tvClose and tvTitle were
    // both absent, only tvClose would be reported.
    missingId: {
      id = R.id.clNumbericKeyboardBtnGroup;
      ConstraintLayout clNumbericKeyboardBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (clNumbericKeyboardBtnGroup == null) {
        break missingId;
      }

      id = R.id.clNumbericKeyboardGroup;
      ConstraintLayout clNumbericKeyboardGroup = ViewBindings.findChildViewById(rootView, id);
      if (clNumbericKeyboardGroup == null) {
        break missingId;
      }

      id = R.id.groupEmptyValueShow;
      RecyclerView groupEmptyValueShow = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyValueShow == null) {
        break missingId;
      }

      id = R.id.howtoInputGroup;
      NumberKeyboardView howtoInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (howtoInputGroup == null) {
        break missingId;
      }

      id = R.id.ib_num_empty_value;
      ImageButton ibNumEmptyValue = ViewBindings.findChildViewById(rootView, id);
      if (ibNumEmptyValue == null) {
        break missingId;
      }

      id = R.id.ib_num_empty_value_show;
      ImageView ibNumEmptyValueShow = ViewBindings.findChildViewById(rootView, id);
      if (ibNumEmptyValueShow == null) {
        break missingId;
      }

      id = R.id.ibNumbericKeyboardHide;
      ImageButton ibNumbericKeyboardHide = ViewBindings.findChildViewById(rootView, id);
      if (ibNumbericKeyboardHide == null) {
        break missingId;
      }

      id = R.id.ibNumbericKeyboardIndicator;
      ImageView ibNumbericKeyboardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ibNumbericKeyboardIndicator == null) {
        break missingId;
      }

      id = R.id.llNumbericKeyboard;
      LinearLayout llNumbericKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llNumbericKeyboard == null) {
        break missingId;
      }

      id = R.id.myKeyboardView;
      KeyboardView myKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (myKeyboardView == null) {
        break missingId;
      }

      id = R.id.parentView;
      View parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.parentViewGroup;
      LinearLayout parentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (parentViewGroup == null) {
        break missingId;
      }

      id = R.id.rcEmptyKey;
      RecyclerView rcEmptyKey = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyKey == null) {
        break missingId;
      }

      id = R.id.ref_vNumbericBottomSpace;
      NumberKeyboardView refVNumbericBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (refVNumbericBottomSpace == null) {
        break missingId;
      }

      id = R.id.tvAddToPrescription;
      // From here the text views are tested inline, with no local variable; a missing one still
      // ends the block the same way.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvChangeSoftType;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvClose;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugNotFound;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugSpec;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvNum;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvRapidInput;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvTotalDose;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only when all required children were found. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutKeyboardContainorBinding((LinearLayout) rootView, parentView);
    }
    // getResourceName turns the failed id into its package:type/entry form; for example, a missing
    // tvNum gives a message ending in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
