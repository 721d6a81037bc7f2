/*
 * Binds the fragment_doing layout, whose root view is itself a RecyclerView, so the binding holds
 * only that root. Both inflate overloads end in bind, which null-checks the view and then casts
 * it; a root of any other type fails with ClassCastException.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;
import java.util.Objects;

/**
 * 类 <code>FragmentDoingBinding|fragment_doing</code> 的视图绑定
 *
 * @see com.calriria.doctor.R.layout#fragment_doing
 */
public final class FragmentDoingBinding implements ViewBinding {
    /**
     * getRoot returns this same object, but this field is typed as RecyclerView, so users get list
     * methods without casting.
     */
    @NonNull
    public final RecyclerView rootView;

    public FragmentDoingBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than
        // parent, while a non-null parent still supplies the root's layout params; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.fragment_doing, parent, false);
        // If attachToParent is true and parent is null, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoingBinding bind(@NonNull View rootView) {
        // A null view stops here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        Objects.requireNonNull(rootView, "rootView");

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentDoingBinding(recyclerView);
    }
}
