/*
 * Wraps the binder_function layout. bind requires seven child views, checks them one by one in a
 * fixed order, and keeps them and the root in final fields. inflate only builds the tree, attaches
 * it if asked, and passes the root to bind. A later group of getters for other ids searches the
 * tree again on each call and stores nothing.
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

public final class BinderFunctionBinding implements ViewBinding {
    /**
     * Refers to the root view itself, not to a child.
     */
    @NonNull
    public final ConstraintLayout clPage;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final ImageView ivImage2;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;

    public BinderFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPage, @NonNull ImageView ivImage1, @NonNull View line1, @NonNull TextView tvText1, @NonNull ImageView ivImage2, @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull View line2) {
        this.rootView = rootView;
        this.clPage = clPage;
        this.ivImage1 = ivImage1;
        this.line1 = line1;
        this.tvText1 = tvText1;
        this.ivImage2 = ivImage2;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.line2 = line2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent is used only for layout parameters.
        // addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.binder_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderFunctionBinding bind(@NonNull View rootView) {
        // The root is cast to ConstraintLayout, so clPage and rootView are the same object, and
        // another root type fails with a ClassCastException.
        ConstraintLayout clPage = (ConstraintLayout) rootView;
        // The nested checks stop at the first null, with id holding that view's id. If every
        // lookup up to tvText3 succeeds and line2 is missing, the message names R.id.line2.
        int id = R.id.ivImage1;
        ImageView ivImage1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage1);
        if (ivImage1 != null) {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
            if (line1 != null) {
                id = R.id.tvText1;
                TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvText1);
                if (tvText1 != null) {
                    id = R.id.ivImage2;
                    ImageView ivImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage2);
                    if (ivImage2 != null) {
                        id = R.id.titleView;
                        // The view with id titleView is stored in tvText2, so the field name and
                        // the id differ.
                        TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
                        if (tvText2 != null) {
                            id = R.id.tvText3;
                            TextView tvText3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvText3);
                            if (tvText3 != null) {
                                id = R.id.line2;
                                View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                                if (line2 != null) {
                                    // The constructor's argument order is rootView, clPage,
                                    // ivImage1, line1, tvText1, ivImage2, tvText2, tvText3, line2,
                                    // which is not the order of the field declarations.
                                    return new BinderFunctionBinding((ConstraintLayout) rootView, clPage, ivImage1, line1, tvText1, ivImage2, tvText2, tvText3, line2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  /** The view the code reads as functionContainer. */
  @NonNull
  public View getFunctionContainer() {
    // bind does not check these extra ids, so their presence is only found out when a getter runs.
    return getRoot().findViewById(R.id.functionContainer);
  }

  /** The view the code reads as iconView. */
  @NonNull
  public ImageView getIconView() {
    return getRoot().findViewById(R.id.iconView);
  }

  /** The view the code reads as secondText. */
  @NonNull
  public TextView getSecondText() {
    return getRoot().findViewById(R.id.secondText);
  }

  /** The view the code reads as switchView. */
  @NonNull
  public ImageView getSwitchView() {
    return getRoot().findViewById(R.id.switchView);
  }

  /** The view the code reads as vRedDot. */
  @NonNull
  public View getVRedDot() {
    // A fresh findViewById on every call. Keep the result locally if it is used several times.
    return getRoot().findViewById(R.id.vRedDot);
  }

  /** The view the code reads as redNumView. */
  @NonNull
  public TextView getRedNumView() {
    return getRoot().findViewById(R.id.redNumView);
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public ConstraintLayout getContentLayout() {
    // The return type requires the view with this id to be a ConstraintLayout.
    return getRoot().findViewById(R.id.contentLayout);
  }

  /** The view the code reads as tvAssistantTag. */
  @NonNull
  public TextView getTvAssistantTag() {
    return getRoot().findViewById(R.id.tvAssistantTag);
  }

  /** The view the code reads as noticeView. */
  @NonNull
  public View getNoticeView() {
    // Like the other getters, it searches from getRoot and does not rely on the fields set by
    // bind.
    return getRoot().findViewById(R.id.noticeView);
  }
}
