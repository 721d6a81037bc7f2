/*
 * Binds the video chat layout and keeps one child, besides the ConstraintLayout root, as
 * extraView. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each required child ID below the root and returns a binding only when all are present.
 * A failed lookup ends in a NullPointerException naming the missing ID. extraView is whatever view
 * sits under R.id.tvFractionText, held as a plain View.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityVideoChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is set from the R.id.tvFractionText lookup in bind, so it lies inside rootView's tree.
   */
  @NonNull
  public final View extraView;

  /**
   * The constructor accepts any pair without checking that extraView is a descendant of rootView;
   * only bind guarantees that.
   */
  public ActivityVideoChatBinding(@NonNull ConstraintLayout rootView, @NonNull View extraView) {
    this.rootView = rootView;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, and that root
    // is what bind needs. The parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in ascending ID order and stop at the first miss. A layout missing several
      // views reports only the lowest one, for example R.id.chatAgeView before R.id.chatBackView.
      id = R.id.chatAgeView;
      TextView doctorHospitalTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorHospitalTv == null) {
        break missingId;
      }

      id = R.id.chatBackView;
      ImageView doctorLogo = ViewBindings.findChildViewById(rootView, id);
      if (doctorLogo == null) {
        break missingId;
      }

      id = R.id.chatNameView;
      TextView doctorNamePositionTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorNamePositionTv == null) {
        break missingId;
      }

      id = R.id.chatPatientHeadView;
      ImageView doctorQualifyImg = ViewBindings.findChildViewById(rootView, id);
      if (doctorQualifyImg == null) {
        break missingId;
      }

      id = R.id.chatRecycler;
      // The lookup returns the first match found among the root's descendants, so an ID that
      // occurs twice in the layout resolves to the earlier occurrence.
      RecyclerView doctorQualifyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (doctorQualifyRecycler == null) {
        break missingId;
      }

      id = R.id.chatSexView;
      TextView doctorQualifyTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorQualifyTv == null) {
        break missingId;
      }

      id = R.id.doctorQualifyLl;
      ConstraintLayout doctorQualifyLl = ViewBindings.findChildViewById(rootView, id);
      if (doctorQualifyLl == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      ConstraintLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvFractionText;
      // This lookup is typed as View, so unlike the others it can never fail with
      // ClassCastException; only absence stops bind here.
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.tvCallVideo;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView priceTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTipsTv == null) {
        break missingId;
      }

      id = R.id.tvEndConsult;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.tvOpenPrescription;
      TextView specializedTv = ViewBindings.findChildViewById(rootView, id);
      if (specializedTv == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tvVideoTotalTime;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      // Only the root is cast, and a non-ConstraintLayout root throws ClassCastException.
      // extraView is passed on as found.
      return new ActivityVideoChatBinding((ConstraintLayout) rootView, extraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
