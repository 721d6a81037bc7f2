/*
 * Wraps the binder_function_big layout. bind requires seven child views and checks them one at a
 * time, in a fixed order, before it builds the binding. inflate creates the tree and delegates to
 * bind. All the required views are held in final fields. A second group of getters, for other ids,
 * searches the tree from the root on every call and keeps nothing.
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

public final class BinderFunctionBigBinding implements ViewBinding {
    /**
     * Holds the root view itself; bind fills it from the cast root rather than from a child
     * lookup.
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

    public BinderFunctionBigBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPage, @NonNull ImageView ivImage1, @NonNull View line1, @NonNull TextView tvText1, @NonNull ImageView ivImage2, @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull View line2) {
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
    public static BinderFunctionBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderFunctionBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done afterwards by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.binder_function_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderFunctionBigBinding bind(@NonNull View rootView) {
        // clPage and rootView end up as the same ConstraintLayout.
        ConstraintLayout clPage = (ConstraintLayout) rootView;
        // Each nested check sets id first, so the exception names the first missing view. For
        // example, if ivImage1, line1 and tvText1 are found but ivImage2 is not, the message
        // carries R.id.ivImage2 and no later lookups run.
        int id = R.id.ivImage1;
        ImageView ivImage1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage1);
        if (ivImage1 != null) {
            id = R.id.line1;
            // line1 and line2 are read as plain View, so any view type with these ids is accepted.
            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
            if (line1 != null) {
                id = R.id.tvText1;
                TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvText1);
                if (tvText1 != null) {
                    id = R.id.ivImage2;
                    ImageView ivImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage2);
                    if (ivImage2 != null) {
                        id = R.id.titleView;
                        // The tvText2 field is filled from the view with id titleView, not from an
                        // id named after the field.
                        TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
                        if (tvText2 != null) {
                            id = R.id.tvText3;
                            TextView tvText3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvText3);
                            if (tvText3 != null) {
                                id = R.id.line2;
                                View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                                if (line2 != null) {
                                    // The constructor's argument order differs from the field
                                    // declaration order. Callers must pass the views in the order
                                    // the constructor lists them.
                                    return new BinderFunctionBigBinding((ConstraintLayout) rootView, clPage, ivImage1, line1, tvText1, ivImage2, tvText2, tvText3, line2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  /** The view the code reads as functionBigContainer. */
  @NonNull
  public View getFunctionBigContainer() {
    // These getters reach views that bind never checks, so their presence is not confirmed when
    // the binding is created.
    return getRoot().findViewById(R.id.functionBigContainer);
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
    // Each call repeats the search under the root, so repeated calls in a loop repeat that work
    // each time.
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
    // The result is typed as ConstraintLayout, so whatever view has this id must be that type.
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
    // Same pattern as the other getters: a fresh search by id from getRoot on every call.
    return getRoot().findViewById(R.id.noticeView);
  }
}
