/*
 * Inflates the article-paste layout with a LinearLayout root and checks seven children: two
 * ClearEditText inputs, two LinearLayouts, a web view, a progress bar and a text view. inflate
 * always inflates without attaching, adds the root to the parent when attachToParent is true, and
 * then calls bind. bind validates the ids in order and throws on the first one missing.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.CommonWebView;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivityArticlePasteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityArticlePasteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlePasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false here means the only attachment is the explicit addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_article_paste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePasteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order, and a null result breaks to the throw with id unchanged. If
    // etInputUrl is absent, nothing after it is checked and etInputUrl is reported.
    missingId: {
      // Both etInputUrl and etTitle must resolve to ClearEditText instances.
      id = R.id.etInputUrl;
      ClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etTitle;
      ClearEditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.llPreview;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
      if (llWebView == null) {
        break missingId;
      }

      id = R.id.mWebView;
      CommonWebView pasteWebView = ViewBindings.findChildViewById(rootView, id);
      if (pasteWebView == null) {
        break missingId;
      }

      id = R.id.pbWeb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView toolAdd = ViewBindings.findChildViewById(rootView, id);
      if (toolAdd == null) {
        break missingId;
      }

      // Reached only after all seven ids resolve. The root view must be a LinearLayout for this
      // cast.
      return new ActivityArticlePasteBinding((LinearLayout) rootView);
    }
    // The missing id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
