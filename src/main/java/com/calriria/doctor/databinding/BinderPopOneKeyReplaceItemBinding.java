/*
 * Wraps a ConstraintLayout item holding an icon, a RecyclerView and two TextViews, which are found
 * once in bind and stored as fields. bind checks icon, recyclerView, text and title in that order
 * and throws with the resource name of the first one absent. The getters for firstTextView,
 * ivCheck and secondTextView instead search the root on each call and read ids that bind never
 * checks.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderPopOneKeyReplaceItemBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    /**
     * The nested list held by this item; the binding only finds it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    public BinderPopOneKeyReplaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull RecyclerView recyclerView, @NonNull TextView text, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.text = text;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderPopOneKeyReplaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added with addView after
     * being inflated unattached.
     */
    @NonNull
    public static BinderPopOneKeyReplaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_pop_one_key_replace_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderPopOneKeyReplaceItemBinding bind(@NonNull View rootView) {
        // id is moved forward before each lookup, so a null result leaves it naming the missing
        // child for the message below.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
                if (text != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        // The cast to ConstraintLayout happens only after all four lookups
                        // succeed.
                        return new BinderPopOneKeyReplaceItemBinding((ConstraintLayout) rootView, icon, recyclerView, text, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    // Looked up from getRoot on each call; no result is cached in this binding.
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as ivCheck. */
  @NonNull
  public ImageView getIvCheck() {
    return getRoot().findViewById(R.id.ivCheck);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    return getRoot().findViewById(R.id.secondTextView);
  }
}
