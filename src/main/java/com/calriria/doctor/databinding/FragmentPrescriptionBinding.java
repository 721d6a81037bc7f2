/*
 * Binds the prescription list layout: a FrameLayout root containing a RecyclerView and a
 * SmartRefreshLayout, all three kept as fields. bind checks the recycler first and the refresh
 * layout second, so its error names whichever is missing first in that order. inflate creates the
 * layout unattached, optionally adds it to a parent, and always returns through bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPrescriptionBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the three views as given with no checks; bind is what guarantees they come from the
     * same layout.
     */
    public FragmentPrescriptionBinding(@NonNull FrameLayout framelayout, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartrefreshlayout)
    {
        rootLayout = framelayout;
        recyclerView = recyclerview;
        refreshLayout = smartrefreshlayout;
    }

    @NonNull
    public static FragmentPrescriptionBinding bind(@NonNull View view)
    {
        // id is moved forward before each lookup so that the message after the if-blocks names the
        // view that was not found.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
            if (refreshLayout != null) {
                // The root is cast to FrameLayout only after both children were found, so a wrong
                // root type is caught only in a complete layout.
                return new FragmentPrescriptionBinding((FrameLayout) view, recyclerView, refreshLayout);
            }
        }
        // Converts the failing id into its resource name for the exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // attachToRoot false makes inflate return the root itself rather than the parent, which is
        // what bind expects.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_prescription, viewgroup, false);
        if(flag)
        {
            // Only runs when flag is true, which requires a non-null parent.
            viewgroup.addView(rootLayout);
        }
        return bind(rootLayout);
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
