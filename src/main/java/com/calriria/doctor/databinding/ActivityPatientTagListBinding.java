/*
 * Binds the patient tag list layout, whose root view is itself the list. bind does no child
 * lookups and fails only on a null root or a root that is not a RecyclerView. A getter searches
 * the tree for tagListView on each call.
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

/**
 * rootView and tagRecyclerView end up holding the same RecyclerView when built through bind.
 */
public final class ActivityPatientTagListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView tagRecyclerView;

    public ActivityPatientTagListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView tagRecyclerView) {
        this.rootView = rootView;
        this.tagRecyclerView = tagRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatientTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_patient_tag_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientTagListBinding bind(@NonNull View rootView) {
        // Fails at once with a message naming the parameter instead of failing later at first use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the tag list.
        RecyclerView recyclerView = (RecyclerView) rootView;
        // The same object is passed twice, so both fields point at one list; a root of another
        // type fails at the cast above.
        return new ActivityPatientTagListBinding(recyclerView, recyclerView);
    }

  /** The view the code reads as tagListView. */
  @NonNull
  public RecyclerView getTagListView() {
    // Runs findViewById from the root on each call; bind never checks for tagListView.
    return getRoot().findViewById(R.id.tagListView);
  }
}
