/*
 * Wraps a ConstraintLayout item with an icon and a text label, where the field content is the root
 * view itself rather than a separate child. bind casts the root first, then checks icon and text
 * in that order, and throws with the name of the first absent id. The getters for contentLayout,
 * ivCheck and textView search the root tree on every call and cover ids that bind does not check.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import com.calriria.doctor.R;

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

public final class BinderPopOneKeyReplaceItemSubBinding implements ViewBinding {
    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView text;

    public BinderPopOneKeyReplaceItemSubBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderPopOneKeyReplaceItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderPopOneKeyReplaceItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_pop_one_key_replace_item_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderPopOneKeyReplaceItemSubBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than with the missing-view message.
        ConstraintLayout content = (ConstraintLayout) rootView;
        // Starts at icon and moves to text, so the thrown message names whichever of the two was
        // not found first.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
            if (text != null) {
                return new BinderPopOneKeyReplaceItemSubBinding(content, content, icon, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as contentLayout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // The returned view takes the type the caller expects; the search runs from the root on every
    // call.
    return getRoot().findViewById(R.id.contentLayout);
  }

  /** The view the code reads as ivCheck. */
  @NonNull
  public ImageView getIvCheck() {
    return getRoot().findViewById(R.id.ivCheck);
  }

  /** The view the code reads as textView. */
  @NonNull
  public TextView getTextView() {
    return getRoot().findViewById(R.id.textView);
  }
}
