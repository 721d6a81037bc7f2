/*
 * Binds the popup_share_patient_item layout, keeping six child views in final fields under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which checks seven
 * children in order and throws NullPointerException naming the first one absent. There are no
 * lookup getters, so every reference is fixed when the object is built.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSharePatientItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores each reference unchanged; bind supplies them only after every lookup has returned
   * non-null.
   */
  public PopupSharePatientItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName, @NonNull ImageView ivSex, @NonNull TextView tvAge,
      @NonNull TextView tvId, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvId = tvId;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSharePatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharePatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.popup_share_patient_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharePatientItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by resource name.
    int id;
    // The labelled block gives one shared error path: a failed lookup breaks out with id set to
    // the missing child's ID.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // tvIdTitle is also required, so a layout without it fails here and the message names
      // tvIdTitle.
      id = R.id.tvIdTitle;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all seven lookups, so a wrong root type surfaces
      // as ClassCastException only when every child exists.
      return new PopupSharePatientItemBinding((ConstraintLayout) rootView, ivAvatar, tvName, ivSex,
          tvAge, tvId, tvShare);
    }
    // Example: if ivAvatar and tvName are present but ivSex is not, id equals R.id.ivSex and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
