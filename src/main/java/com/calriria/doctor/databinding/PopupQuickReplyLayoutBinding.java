/*
 * Inflates the popup_quick_reply_layout resource and wraps its ConstraintLayout root with four
 * child views found by ID, so callers reach them as final fields instead of searching again. Both
 * inflate overloads end in bind. bind checks five IDs in a fixed order and throws at the first one
 * that is absent, so an instance exists only when every ID resolves. getTextView differs from the
 * fields: it looks its view up on each call rather than holding it.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calriria.doctor.R;

public final class PopupQuickReplyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.editView, not an ID named after this field.
   */
  @NonNull
  public final TextView operationTv;

  /**
   * Holds the view found under R.id.lineView.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public PopupQuickReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView operationTv, @NonNull View placeholderView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.operationTv = operationTv;
    this.placeholderView = placeholderView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuickReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuickReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is what bind expects; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.popup_quick_reply_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuickReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when one fails the break leaves id
    // naming the missing view for the message after the block.
    missingId: {
      id = R.id.editView;
      TextView operationTv = ViewBindings.findChildViewById(rootView, id);
      if (operationTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      // titleView must exist for binding to succeed, but the found view is only checked and not
      // stored.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopupQuickReplyLayoutBinding((ConstraintLayout) rootView, operationTv,
          placeholderView, tabLayout, viewPager);
    }
    // This point is reached only through a break; getResourceName turns the int ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as textView. */
  @NonNull
  public TextView getTextView() {
    // Searches the tree under the root on every call, so the result is not cached like the fields
    // above.
    return getRoot().findViewById(R.id.textView);
  }
}
