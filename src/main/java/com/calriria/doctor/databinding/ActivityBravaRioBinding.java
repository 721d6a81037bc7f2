/*
 * Wraps the root of the R.layout.activity_invite_doctor layout, which must be a ScrollView, after
 * checking that five child views with known IDs are present. Both inflate overloads end in bind,
 * and bind can also take a view inflated elsewhere. The found children are only tested for null,
 * so the binding keeps nothing but the root and getRoot hands it back. A missing child or a root
 * of another class makes bind throw instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityBravaRioBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public ActivityBravaRioBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBravaRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBravaRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when a parent is given, so the parent only
    // supplies layout params; attaching happens by hand below, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_invite_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBravaRioBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.inviteCountView;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.inviteView;
      TextView buttonFriend = ViewBindings.findChildViewById(rootView, id);
      if (buttonFriend == null) {
        break missingId;
      }

      id = R.id.lookDetailView;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView.
      return new ActivityBravaRioBinding((ScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
