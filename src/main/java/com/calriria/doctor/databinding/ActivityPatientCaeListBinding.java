/*
 * Binds the inflated activity_patient_cae_list layout to typed view references. Either inflate
 * overload builds the hierarchy and passes its root to bind. bind looks up each required child by
 * id and builds the binding from what it finds, or throws naming the first id it cannot find.
 * After construction the fields hold fixed references. The get methods that call findViewById
 * search the tree again on every call, while the others return an existing field under a second
 * name.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.view.CommonWebView;

public final class ActivityPatientCaeListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind; getRoot hands back this same
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view bind finds under the bottomLayout id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set from the view bind finds under the topBack id; typed as ImageView, so that id must name an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView ratingBar;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as plain View and set from the tvFractionText lookup, so any view class under that id
   * satisfies it.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAuditingStatus;

  /**
   * Set from the tvModify lookup in bind.
   */
  @NonNull
  public final TextView tvLevel;

  /**
   * Set from the tvPass lookup in bind.
   */
  @NonNull
  public final TextView tvOrgInfo;

  /**
   * Set from the tvReject lookup in bind.
   */
  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final CommonWebView webView;

  public ActivityPatientCaeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView ratingBar, @NonNull TextView timeText, @NonNull View topLine,
      @NonNull TextView tvAuditingStatus, @NonNull TextView tvLevel, @NonNull TextView tvOrgInfo,
      @NonNull TextView tvPatientName, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.timeText = timeText;
    this.topLine = topLine;
    this.tvAuditingStatus = tvAuditingStatus;
    this.tvLevel = tvLevel;
    this.tvOrgInfo = tvOrgInfo;
    this.tvPatientName = tvPatientName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientCaeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCaeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout's own root rather than the parent; attaching is done
    // separately below, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_patient_cae_list, parent, false);
    if (attachToParent) {
      // Precondition: passing true for attachToParent needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientCaeListBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each step stores its id in id before the lookup, so a break carries the failing id out to
    // the error below; reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches below rootView, and its generic result is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException here.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pbWeb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvFractionContainer;
      ConstraintLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvFractionText;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAuditingStatus;
      TextView tvAuditingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditingStatus == null) {
        break missingId;
      }

      id = R.id.topTitle;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgInfo == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.webView;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new ActivityPatientCaeListBinding((ConstraintLayout) rootView, contentLayout,
          progressBar, ratingBar, timeText, topLine, tvAuditingStatus, tvLevel,
          tvOrgInfo, tvPatientName, webView);
    }
    // Turns the failing numeric id into its full resource name (package, type and entry) so the
    // message names the view, for example the entry webView when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads contentLayout as bottomLayout: the same view. */
  @NonNull
  public ConstraintLayout getBottomLayout() {
    return contentLayout;
  }

  /** The view the code reads as introduceBigText. */
  @NonNull
  public TextView getIntroduceBigText() {
    // Not cached and not checked by bind: every call searches the hierarchy from the root for this
    // id.
    return getRoot().findViewById(R.id.introduceBigText);
  }

  /** The code reads ratingBar as topBack: the same view. */
  @NonNull
  public ImageView getTopBack() {
    return ratingBar;
  }

  /** The view the code reads as topDeleteAction. */
  @NonNull
  public android.widget.TextView getTopDeleteAction() {
    // Searched fresh from the root on each call, like getIntroduceBigText; bind does not require
    // this id.
    return getRoot().findViewById(R.id.topDeleteAction);
  }

  /** The view the code reads as topStatus. */
  @NonNull
  public TextView getTopStatus() {
    // Same per-call lookup from the root; the result depends on the hierarchy at the moment of the
    // call.
    return getRoot().findViewById(R.id.topStatus);
  }

  /** The code reads tvLevel as tvModify: the same view. */
  @NonNull
  public TextView getTvModify() {
    return tvLevel;
  }

  /** The code reads tvOrgInfo as tvPass: the same view. */
  @NonNull
  public TextView getTvPass() {
    return tvOrgInfo;
  }

  /** The code reads tvPatientName as tvReject: the same view. */
  @NonNull
  public TextView getTvReject() {
    return tvPatientName;
  }
}
