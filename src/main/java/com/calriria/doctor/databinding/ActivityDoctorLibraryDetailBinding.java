/*
 * Inflates the doctor library detail layout and checks it, where the root is a ConstraintLayout
 * holding two buttons, four text views and a CommonWebView. Both inflate overloads pass the new
 * view to bind, which confirms that all seven children exist before it wraps the root. The binding
 * exposes only that root. A layout that lacks any of the children fails at bind time with a
 * NullPointerException naming the missing ID, not later when a screen touches the view.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.CommonWebView;

public final class ActivityDoctorLibraryDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated hierarchy, and getRoot hands it back as a plain View so it
   * can be passed to setContentView or added to a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityDoctorLibraryDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout params, and the root is
   * added by hand when asked. Passing attachToParent true with a null parent fails on addView.
   */
  @NonNull
  public static ActivityDoctorLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_library_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorLibraryDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labelled block skips the final return and leaves id set to the last child
    // tried, so the code after the block knows which lookup failed.
    missingId: {
      id = R.id.sendView;
      Button btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.shareView;
      Button btnBuyVipTop = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVipTop == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDoctorLibraryDetailBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the full package:type/entry form, so the message is "Missing required
    // view with ID: " followed by that readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
