/*
 * Binds the permission description popup: a ConstraintLayout root and two text views. bind casts
 * the root first, then finds the two texts by id, and throws naming the first id not found. Extra
 * getters search the root for other ids on every call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPermissionDescBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Refers to the very same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * Holds the text view found under R.id.tvDesc; tvContent holds the one found under
     * R.id.tvTitle.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;

    public PopupPermissionDescBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupPermissionDescBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // before ids are checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.tvDesc;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc);
        if (tvTitle != null) {
            id = R.id.tvTitle;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvContent != null) {
                // The root is passed twice, making clContent and rootView the same
                // ConstraintLayout.
                return new PopupPermissionDescBinding(constraintLayout, constraintLayout, tvTitle, tvContent);
            }
        }
        // Thrown with id set to R.id.tvDesc or R.id.tvTitle, whichever lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPermissionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation gets parent only for layout params; the view is added below when
        // attachToParent is true, which then needs a non-null parent.
        View inflate = inflater.inflate(R.layout.popup_permission_desc, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

  /** The view the code reads as contentLayout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // Searched from the root on each call and cast to LinearLayout through the generic return
    // type.
    return getRoot().findViewById(R.id.contentLayout);
  }

  /** The view the code reads as descriptionText. */
  @NonNull
  public TextView getDescriptionText() {
    return getRoot().findViewById(R.id.descriptionText);
  }

  /** The view the code reads as titleText. */
  @NonNull
  public TextView getTitleText() {
    return getRoot().findViewById(R.id.titleText);
  }
}
