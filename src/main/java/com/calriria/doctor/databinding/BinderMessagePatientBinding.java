/*
 * Binds the binder_message_patient layout. bind verifies fifteen child views in a fixed order
 * before building the object, and it throws a NullPointerException naming the first absent ID.
 * Only the root LinearLayout and the view found under R.id.layer are kept on the instance, the
 * latter as auxiliaryView. Every other child is only checked for presence, so code that needs them
 * must look them up from the root. Both inflate overloads hand their root to bind, so every
 * instance has passed all fifteen checks.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderMessagePatientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.layer, not a view with an auxiliary ID.
   */
  @NonNull
  public final View auxiliaryView;

  public BinderMessagePatientBinding(@NonNull LinearLayout rootView,
      @NonNull View auxiliaryView) {
    this.rootView = rootView;
    this.auxiliaryView = auxiliaryView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessagePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessagePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.binder_message_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessagePatientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // Fifteen lookups run in order. If name is missing, the first eleven pass, the break leaves id
    // at name, and messageHeaderView, nameView and sexView are never searched.
    missingId: {
      id = R.id.ageView;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.auxiliary;
      TextView auxiliary = ViewBindings.findChildViewById(rootView, id);
      if (auxiliary == null) {
        break missingId;
      }

      id = R.id.auxiliaryDie;
      TextView auxiliaryDie = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryDie == null) {
        break missingId;
      }

      id = R.id.auxiliaryIcon;
      ImageView auxiliaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryIcon == null) {
        break missingId;
      }

      id = R.id.auxiliaryMsg;
      TextView auxiliaryMsg = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryMsg == null) {
        break missingId;
      }

      id = R.id.auxiliaryTitle;
      TextView auxiliaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryTitle == null) {
        break missingId;
      }

      id = R.id.chatPatientIllness;
      TextView auxiliaryType = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryType == null) {
        break missingId;
      }

      id = R.id.auxiliaryText;
      TextView auxiliaryText = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryText == null) {
        break missingId;
      }

      id = R.id.chatPatientLayout;
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.layer;
      // Typed as plain View, so any view class under R.id.layer is accepted; this is the one
      // lookup result passed to the constructor.
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.messageHeaderView;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.sexView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // layer becomes auxiliaryView. The cast requires the layout root to be a LinearLayout, and
      // other roots throw ClassCastException.
      return new BinderMessagePatientBinding((LinearLayout) rootView, layer);
    }
    // Turns the ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
