/*
 * Looks up the four views of the web inquiry detail screen, a share text, a CommonWebView, a
 * progress bar and a back image, and holds them in public final fields. inflate builds the layout
 * and passes its root to bind. bind throws with the name of the first missing view instead of
 * returning a partial binding.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;
import com.calriria.doctor.view.CommonWebView;

/**
 * Binds the activity_inquiry_detail_web layout: the root and the views the code reads from it.
 */
public final class ActivityInquiryDetailWebBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final CommonWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView topBack;

  private ActivityInquiryDetailWebBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShareWx, @NonNull CommonWebView webView, @NonNull ProgressBar progressBar, @NonNull ImageView topBack) {
    this.rootView = rootView;
    this.tvShareWx = tvShareWx;
    this.webView = webView;
    this.progressBar = progressBar;
    this.topBack = topBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, the view is added to parent
    // explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_inquiry_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryDetailWebBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // tvShareWx is checked first and topBack last; with several views missing, only the first in
      // this order is reported.
      id = R.id.tvShareWx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.webView;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded.
      return new ActivityInquiryDetailWebBinding((LinearLayout) rootView, tvShareWx, webView, progressBar, topBack);
    }
    // This turns the id of the failed lookup into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
