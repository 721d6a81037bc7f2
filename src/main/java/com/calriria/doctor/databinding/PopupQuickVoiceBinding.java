/*
 * Wraps the views of the popup_quick_voice layout in typed final fields so callers reach them
 * without their own ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. The fields are set once in the constructor, while
 * the getters at the end search the root's hierarchy again on each call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.view.WaterRippleView;

public final class PopupQuickVoiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the passed view to
   * ConstraintLayout only after every child lookup has passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupMain;

  @NonNull
  public final WaterRippleView waterRipple;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvVoiceDetail;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references exactly as given, with no checks of its own; bind meets the NonNull
   * contract by rejecting any absent child before it calls this.
   */
  public PopupQuickVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull Group groupLoading, @NonNull Group groupMain, @NonNull WaterRippleView waterRipple,
      @NonNull ImageView ivClose, @NonNull ScrollView svContent, @NonNull TextView tvClose,
      @NonNull TextView tvExit, @NonNull TextView tvVoiceDetail, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.groupLoading = groupLoading;
    this.groupMain = groupMain;
    this.waterRipple = waterRipple;
    this.ivClose = ivClose;
    this.svContent = svContent;
    this.tvClose = tvClose;
    this.tvExit = tvExit;
    this.tvVoiceDetail = tvVoiceDetail;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuickVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets its layout params only once some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuickVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to the
    // parent without adding the view, and the call returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.popup_quick_voice, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuickVoiceBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below and skips the
    // return; at that point id holds the ID of the lookup that just failed.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.groupLoading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.groupMain;
      Group groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.waterRipple;
      WaterRippleView waterRipple = ViewBindings.findChildViewById(rootView, id);
      if (waterRipple == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvVoiceDetail;
      TextView tvVoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDetail == null) {
        break missingId;
      }

      // bind also requires tvLabel to be present, so a layout without it fails here and the
      // message names tvLabel.
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast comes only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new PopupQuickVoiceBinding((ConstraintLayout) rootView, etInput, groupLoading,
          groupMain, waterRipple, ivClose, svContent, tvClose, tvExit, tvVoiceDetail, viewLine);
    }
    // Example: if etInput and groupLoading are found but groupMain is not, id still equals
    // R.id.groupMain here, and the message ends with that ID's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as etContent. */
  @NonNull
  public EditText getEtContent() {
    // Looks the view up from the root each time it is called and caches nothing; the result is
    // cast to the declared return type at this return.
    return getRoot().findViewById(R.id.etContent);
  }

  /** The view the code reads as groupSpeak. */
  @NonNull
  public Group getGroupSpeak() {
    // Unlike the final fields, this view is not checked by bind, so its presence is settled only
    // when this lookup runs.
    return getRoot().findViewById(R.id.groupSpeak);
  }

  /** The view the code reads as groupStopSpeak. */
  @NonNull
  public Group getGroupStopSpeak() {
    return getRoot().findViewById(R.id.groupStopSpeak);
  }

  /** The view the code reads as rippleView. */
  @NonNull
  public View getRippleView() {
    // Typed as a plain View, so the caller must cast it to use anything beyond the View API.
    return getRoot().findViewById(R.id.rippleView);
  }

  /** The view the code reads as sc. */
  @NonNull
  public View getSc() {
    // Searches the whole tree under getRoot on every call, so frequent calls cost a traversal each
    // time.
    return getRoot().findViewById(R.id.sc);
  }
}
