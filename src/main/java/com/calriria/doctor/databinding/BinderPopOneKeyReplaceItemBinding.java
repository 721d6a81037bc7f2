package com.calriria.doctor.databinding;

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

/**
 * Every field is non-null after bind. The lookups run in the order icon, recyclerView, text,
 * title.
 */
public final class BinderPopOneKeyReplaceItemBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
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

    @NonNull
    public static BinderPopOneKeyReplaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching it. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(2131558849, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderPopOneKeyReplaceItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the NullPointerException names the first missing view.
        // The root cast runs only after all four views are found.
        int id = 2131363078;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131363078);
        if (icon != null) {
            id = 2131364094;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131364094);
            if (recyclerView != null) {
                id = 2131364675;
                TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131364675);
                if (text != null) {
                    id = 2131365348;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131365348);
                    if (title != null) {
                        return new BinderPopOneKeyReplaceItemBinding((ConstraintLayout) rootView, icon, recyclerView, text, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
