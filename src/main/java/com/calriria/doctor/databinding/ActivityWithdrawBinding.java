/*
 * Binds the activity_withdraw layout. The inflate overloads create the tree and pass its root to
 * bind. bind looks up a fixed list of ids in order and throws a NullPointerException naming the
 * first one it cannot find. On success the binding keeps the ConstraintLayout root and the two
 * plain views found at R.id.v1 and R.id.v2; the other lookups only have to succeed.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view found at R.id.v1; no subclass is required.
   */
  @NonNull
  public final View firstView;

  /**
   * The view found at R.id.v2.
   */
  @NonNull
  public final View secondView;

  /**
   * Stores the three references unchecked; bind calls it only after every lookup succeeded.
   */
  public ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to give the root container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root, which bind below needs; attaching,
    // if asked for, follows by hand.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnWithdrawConfirm;
      // Each typed local casts the lookup result, so an id found on a view of another class throws
      // ClassCastException; here R.id.btnWithdrawConfirm must be a Button.
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.llFirst;
      // R.id.llFirst must resolve to a ConstraintLayout, and R.id.llSecond below to a
      // LinearLayout, or the cast fails.
      ConstraintLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.etWithdrawMoney;
      // R.id.etWithdrawMoney must be an EditText; a plain TextView with that id would fail the
      // cast.
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tvWithDrawCountTips;
      TextView tvEnableWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAll;
      TextView tvEnableWithdrawPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableWithdrawPrice == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBankCode;
      TextView tvRemainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPrice == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBankName;
      TextView tvWithdrawed = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawed == null) {
        break missingId;
      }

      id = R.id.tvWithdrawedPrice;
      TextView tvWithdrawedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawedPrice == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCanUse;
      TextView tvWithdrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawing == null) {
        break missingId;
      }

      id = R.id.tvWithdrawingPrice;
      TextView tvWithdrawingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawingPrice == null) {
        break missingId;
      }

      id = R.id.v1;
      // v1 and v2 are the only lookups passed on to the constructor.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires a ConstraintLayout
      // root.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, v1, v2);
    }
    // id holds the id of the failed check. For example, if tvRemain is absent, the lookups stop
    // there and the message carries its resource name, not that of any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
