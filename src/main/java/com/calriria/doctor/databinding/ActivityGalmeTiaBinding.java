/*
 * Wraps the view tree inflated from the activity_newbie_task layout and gives typed access to its
 * title, three lists, action and hint texts and content frame. Callers get an instance from
 * inflate, which inflates the layout and hands it to bind, or they call bind directly on an
 * existing tree. bind checks that every required child exists before it builds the binding, so a
 * built instance holds only non-null views. The four getters at the end do not read the stored
 * fields; they search the root again on each call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGalmeTiaBinding implements ViewBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView taskList;

  /**
   * Arguments arrive in a different order from the field declarations: the first FrameLayout is
   * the root, then come the title, the task, reward and history lists, the action and hint texts,
   * and last the content frame. Keep bind's constructor call in this order when adding views.
   */
  public ActivityGalmeTiaBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull FrameLayout frameLayout2) {
    this.rootView = frameLayout;
    this.titleText = textView;
    this.taskList = recyclerView;
    this.rewardList = recyclerView2;
    this.historyList = recyclerView3;
    this.actionText = textView2;
    this.hintText = textView3;
    this.contentFrame = frameLayout2;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityGalmeTiaBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityGalmeTiaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned view is
    // the layout's own root rather than the parent, which bind then casts to FrameLayout.
    View inflate = layoutInflater.inflate(R.layout.activity_newbie_task, viewGroup, false);
    // When z is true, viewGroup must be non-null because addView is called on it.
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ActivityGalmeTiaBinding bind(@NonNull View view) {
    // i holds the id of the child being checked, and each step reassigns it before the lookup, so
    // the exception below names the first missing child. For example, if the second RecyclerView
    // is absent, i is R.id.recyclerView2 when the chain falls through.
    int i = 2131296476;
    // Some lookups, like this ImageView, only test that the child exists and keep nothing, yet
    // removing such a view from the layout still makes bind throw.
    if (((ImageView) ViewBindings.findChildViewById(view, 2131296476)) != null) {
      i = 2131296477;
      if (((ImageView) ViewBindings.findChildViewById(view, 2131296477)) != null) {
        i = R.id.textView_034e;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_034e);
        if (textView != null) {
          i = 2131297103;
          if (((TextView) ViewBindings.findChildViewById(view, 2131297103)) != null) {
            i = 2131297824;
            if (((ImageView) ViewBindings.findChildViewById(view, 2131297824)) != null) {
              i = 2131297825;
              if (((FrameLayout) ViewBindings.findChildViewById(view, 2131297825)) != null) {
                i = 2131298314;
                if (((ImageView) ViewBindings.findChildViewById(view, 2131298314)) != null) {
                  i = 2131298315;
                  if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298315)) != null) {
                    i = R.id.recyclerView_080c;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView_080c);
                    if (recyclerView != null) {
                      i = R.id.recyclerView2;
                      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView2);
                      if (recyclerView2 != null) {
                        i = R.id.recyclerView3;
                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView3);
                        if (recyclerView3 != null) {
                          i = R.id.textView2_0dff;
                          TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2_0dff);
                          if (textView2 != null) {
                            i = R.id.textView3_0e00;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3_0e00);
                            if (textView3 != null) {
                              i = R.id.frameLayout_0e01;
                              FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout_0e01);
                              if (frameLayout != null) {
                                // The root itself is cast to FrameLayout, so bind must receive the
                                // layout's top-level view, not a child or a wrapper.
                                return new ActivityGalmeTiaBinding((FrameLayout) view, textView, recyclerView, recyclerView2, recyclerView3, textView2, textView3, frameLayout);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the recorded id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  /** The view the code reads as rookieTaskStep. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRookieTaskStep() {
    // Searches from the root on every call instead of caching the view the way the fields above
    // do.
    return getRoot().findViewById(R.id.rookieTaskStep);
  }

  /** The view the code reads as withdrawDeposit. */
  @NonNull
  public View getWithdrawDeposit() {
    return getRoot().findViewById(R.id.withdrawDeposit);
  }

  /** The view the code reads as withdrawDepositHint. */
  @NonNull
  public TextView getWithdrawDepositHint() {
    return getRoot().findViewById(R.id.withdrawDepositHint);
  }

  /** The view the code reads as withdrawDepositLayout. */
  @NonNull
  public LinearLayout getWithdrawDepositLayout() {
    return getRoot().findViewById(R.id.withdrawDepositLayout);
  }
}
