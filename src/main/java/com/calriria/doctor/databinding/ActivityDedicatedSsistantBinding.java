/*
 * Binds the activity_dedicated_ssistant layout to typed fields for its web view, progress bar and
 * title text. The inflate overloads create the tree and call bind, which throws naming the first
 * missing ID. getMWebView looks up a separately identified WebView on demand.
 */
package com.calriria.doctor.databinding;

import android.webkit.WebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.CommonWebView;

public final class ActivityDedicatedSsistantBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Taken from the child with ID web_view; the view returned by getMWebView comes from the
     * different ID mWebView.
     */
    @NonNull
    public final CommonWebView webView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    public ActivityDedicatedSsistantBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CommonWebView webView, @NonNull ProgressBar progressBar,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityDedicatedSsistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDedicatedSsistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout's own root; the view is
        // added to parent afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_dedicated_ssistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDedicatedSsistantBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The three lookups stop at the first null, leaving id on that view's ID for the error
            // message after the block.
            id = R.id.web_view;
            CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws.
            return new ActivityDedicatedSsistantBinding((ConstraintLayout) rootView, webView,
                    progressBar, titleText);
        }
        // For a missing progress_bar, for example, the message ends with the full resource name of
        // R.id.progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as mWebView. */
  @NonNull
  public WebView getMWebView() {
    // Searches from the root on every call instead of reading a field, and the generic
    // findViewById result is returned as WebView.
    return getRoot().findViewById(R.id.mWebView);
  }
}
