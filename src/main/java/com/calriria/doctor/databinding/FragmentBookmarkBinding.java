/*
 * Wraps the RelativeLayout root of fragment_bookmark after confirming that a ListView with id lv
 * sits below it; inflate either leaves the root detached or adds it to the given parent before
 * binding.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class FragmentBookmarkBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public FragmentBookmarkBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; inflation itself never attaches, so bind
     * receives the layout root, not the parent.
     */
    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookmarkBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block still applies: a missing lv breaks out with id
        // set to R.id.lv, producing a message ending in id/lv.
        missingId: {
            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            // The list is checked but not stored; a root that is not a RelativeLayout fails this
            // cast.
            return new FragmentBookmarkBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
