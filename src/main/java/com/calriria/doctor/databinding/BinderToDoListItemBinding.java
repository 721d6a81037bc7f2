/*
 * Binds the binder_to_do_list_item layout. bind checks the urgent-flag image and the content and
 * time text views, then stores them alongside the root ConstraintLayout. Five further getters look
 * up other IDs from the root on every call rather than reading fields, so their results are not
 * held between calls. inflate creates the layout and delegates to bind, so the stored fields are
 * filled the same way on either path.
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

public final class BinderToDoListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView ivUrgentFlag;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;

    public BinderToDoListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.itemLayout = constraintLayout2;
        this.ivUrgentFlag = imageView;
        this.tvContent = textView;
        this.tvTime = textView2;
    }

    @NonNull
    public static BinderToDoListItemBinding bind(@NonNull View view) {
        // The cast comes first, so a root of another type raises ClassCastException before any
        // child is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i follows the lookup order ivUrgentFlag, tvContent, tvTime. If the image is found but
        // tvContent is not, the exception names tvContent.
        int i = R.id.ivUrgentFlag;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivUrgentFlag);
        if (imageView != null) {
            i = R.id.tvContent;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
            if (textView != null) {
                i = R.id.tvTime;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                if (textView2 != null) {
                    // The root appears twice because the layout's root view serves as both
                    // rootView and itemLayout.
                    return new BinderToDoListItemBinding(constraintLayout, constraintLayout, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BinderToDoListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderToDoListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup only lends layout params here; z true adds the view to it and so requires
        // viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.binder_to_do_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

  /** The view the code reads as containerView. */
  @NonNull
  public View getContainerView() {
    // The search starts at the root and runs on every call; the result is not cached in a field.
    return getRoot().findViewById(R.id.containerView);
  }

  /** The view the code reads as titleTextView. */
  @NonNull
  public TextView getTitleTextView() {
    // This is the same kind of lookup as getContainerView; findViewById is generic, so its result
    // takes the declared TextView return type.
    return getRoot().findViewById(R.id.titleTextView);
  }

  /** The view the code reads as timeTextView. */
  @NonNull
  public TextView getTimeTextView() {
    return getRoot().findViewById(R.id.timeTextView);
  }

  /** The view the code reads as ivIcon. */
  @NonNull
  public ImageView getIvIcon() {
    return getRoot().findViewById(R.id.ivIcon);
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public ConstraintLayout getContentLayout() {
    return getRoot().findViewById(R.id.contentLayout);
  }
}
