/*
 * Binds a function-entry layout with a ConstraintLayout root and keeps the icon, title, subtitle,
 * arrow and two divider views as fields. bind checks each required child in a fixed order and
 * stops at the first one that is missing, throwing with that id's resource name. It builds the
 * binding only once every check has passed. The five getters do not use fields: each searches the
 * root's subtree on every call, so they see whatever views the tree holds at that moment.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMainFuncBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View bottomDivider;

  public BinderMainFuncBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon, @NonNull View divider,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView arrowIcon,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.arrowIcon = arrowIcon;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMainFuncBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which yields a detached root with
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMainFuncBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so this inflate always returns an unattached
    // tree first. addView then attaches it when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.binder_main_func_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMainFuncBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as contentLayout, so both fields hold the same ConstraintLayout. If the
      // layout's root is of another type, the cast throws a ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in sequence: icon, divider, title, statusIcon, subtitle, arrowIcon,
      // bottomDivider. Each one reassigns id first, so a break leaves id at the first missing
      // child and later children are never searched.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new BinderMainFuncBigBinding((ConstraintLayout) rootView, contentLayout, icon, divider,
          title, subtitle, arrowIcon, bottomDivider);
    }
    // For example, if title is present but subtitle is absent, id holds R.id.subtitle at the
    // break. The exception message then ends with the resource name that getResourceName returns
    // for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as iconView. */
  @NonNull
  public View getIconView() {
    // findViewById searches the root and its descendants anew on each call. Calling these getters
    // in a tight loop repeats the tree walk every time.
    return getRoot().findViewById(R.id.iconView);
  }

  /** The view the code reads as noticeView. */
  @NonNull
  public View getNoticeView() {
    return getRoot().findViewById(R.id.noticeView);
  }

  /** The view the code reads as redNumView. */
  @NonNull
  public TextView getRedNumView() {
    return getRoot().findViewById(R.id.redNumView);
  }

  /** The view the code reads as tvAssistantTag. */
  @NonNull
  public TextView getTvAssistantTag() {
    return getRoot().findViewById(R.id.tvAssistantTag);
  }

  /** The view the code reads as vRedDot. */
  @NonNull
  public ImageView getVRedDot() {
    return getRoot().findViewById(R.id.vRedDot);
  }
}
