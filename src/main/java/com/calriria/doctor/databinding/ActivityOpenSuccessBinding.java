/*
 * Gives typed access to the activity_open_success layout. inflate hands the root to bind, which
 * checks that every listed child exists, in order, and throws naming the first missing ID. Of all
 * the children it checks, it keeps only two: bg and bottom. The root itself is cast to ScrollView.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class ActivityOpenSuccessBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Found by a raw numeric ID in bind.
   */
  @NonNull
  public final View bg;

  /**
   * Found under R.id.centerLine2, not under a bottom ID.
   */
  @NonNull
  public final View bottom;

  /**
   * Takes the three views as given, with no checks of its own.
   */
  public ActivityOpenSuccessBinding(@NonNull ScrollView rootView, @NonNull View bg,
      @NonNull View bottom) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottom = bottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent. The root is inflated unattached and then
   * added by hand.
   */
  @NonNull
  public static ActivityOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order. Apart from bg and bottom, each lookup is an existence
   * check whose result is dropped.
   */
  @NonNull
  public static ActivityOpenSuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    // A break out of this block carries the current id to the error after it.
    missingId: {
      // The first check uses a raw numeric ID, so an error here is reported by resource name, not
      // by an R.id constant.
      id = 2131296527;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296661;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.centerLine2;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // In this layout errorBottom is checked as a LinearLayout. The cast applies only to the
      // found view, and a null result still breaks out.
      id = R.id.errorBottom;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llPayForAnother;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llSendCode;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llSendWx;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.openSuccessView;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.phoneView;
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.sendSuccessHint;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.submitSuccessView;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.submitSuccessViewContent;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.submitSuccessViewTitle;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Raw numeric IDs are mixed in among the named checks at several points. Each one still
      // decides which ID is reported if it is the first one missing.
      id = 2131298549;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.successTipView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298551;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvBackHome;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvCheckDetail;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvName;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPhoneContent;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299391;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every check has passed, so a root of another type
      // surfaces as a ClassCastException, not as the missing-view error.
      return new ActivityOpenSuccessBinding((ScrollView) rootView, bg, bottom);
    }
    // Names the first missing view by its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
