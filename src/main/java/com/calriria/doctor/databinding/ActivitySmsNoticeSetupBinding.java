/*
 * Builds a typed holder for the activity_sms_notice_setup layout, whose LinearLayout root must
 * contain a RecyclerView under secondaryRecyclerView. The inflate overloads create the tree and
 * hand it to bind. bind returns a holder when that one view is found and throws otherwise.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the activity_sms_notice_setup layout: the root and the views the code reads from it.
 */
public final class ActivitySmsNoticeSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  private ActivitySmsNoticeSetupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView secondaryRecyclerView) {
    this.rootView = rootView;
    this.secondaryRecyclerView = secondaryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsNoticeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root comes back unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsNoticeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root, which bind needs. Attaching is done
    // separately, and a null parent with attach set fails at addView.
    View root = inflater.inflate(R.layout.activity_sms_notice_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsNoticeSetupBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // This is the single required id. When it is absent, id keeps this value, and the exception
      // below names it.
      id = R.id.secondaryRecyclerView;
      RecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new ActivitySmsNoticeSetupBinding((LinearLayout) rootView, secondaryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
