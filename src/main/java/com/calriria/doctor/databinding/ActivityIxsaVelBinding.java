/*
 * Wraps R.layout.activity_invite_patient, whose root must be a ScrollView, after bind confirms a
 * fixed list of child views exist. The children are looked up into locals whose names differ from
 * their IDs and then dropped, so the binding holds only the root and getRoot returns it. The
 * checks run in the listed order and the first missing ID ends bind with a NullPointerException
 * naming it. Both inflate overloads end in bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityIxsaVelBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public ActivityIxsaVelBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIxsaVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIxsaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params because attachToRoot is false; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIxsaVelBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that found
    // nothing, which the code after the block turns into the message.
    missingId: {
      id = R.id.clEnter;
      ConstraintLayout clEnter = ViewBindings.findChildViewById(rootView, id);
      if (clEnter == null) {
        break missingId;
      }

      id = R.id.doctorBeGoodAtView;
      // Local names such as tvDescribe1 for R.id.doctorBeGoodAtView do not match their IDs; only
      // the ID and the cast type matter, since none of these locals is kept.
      TextView tvDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvDescribe2;
      TextView tvDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe2 == null) {
        break missingId;
      }

      id = R.id.doctorHospitalView;
      TextView tvDescribe3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe3 == null) {
        break missingId;
      }

      id = R.id.doctorJobTitleView;
      TextView tvDescribe4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe4 == null) {
        break missingId;
      }

      id = R.id.doctorNameView;
      TextView tvDescribeText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeText1 == null) {
        break missingId;
      }

      // A numeric ID is checked the same way as the named ones; a miss reports whatever name
      // getResourceName resolves for it.
      id = 2131297175;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.headView;
      // R.id.headView must be an ImageView here and R.id.tvLearn a ConstraintLayout below; a view
      // of another class under either ID throws ClassCastException instead of the missing-view
      // error.
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      ConstraintLayout tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.qrCodeView;
      ImageView tvLearn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn2 == null) {
        break missingId;
      }

      id = R.id.share_album;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.share_moments;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a ScrollView.
      return new ActivityIxsaVelBinding((ScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
