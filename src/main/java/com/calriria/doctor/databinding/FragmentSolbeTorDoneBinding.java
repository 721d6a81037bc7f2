/*
 * Wraps the FrameLayout root of the fragment_reservation_record_done layout after verifying two
 * children, doneRecyclerView and then smartRefreshLayout. Neither child is kept, so callers must
 * find them on the root. inflate inflates unattached, adds the view to the parent if asked, and
 * returns through bind.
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

public final class FragmentSolbeTorDoneBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentSolbeTorDoneBinding(@NonNull FrameLayout framelayout)
    {
        rootLayout = framelayout;
    }

    @NonNull
    public static FragmentSolbeTorDoneBinding bind(@NonNull View view)
    {
        int id = R.id.doneRecyclerView;
        // The list is checked before the refresh layout, so a layout missing both reports
        // doneRecyclerView.
        if((RecyclerView) ViewBindings.findChildViewById(view, R.id.doneRecyclerView)!=null){
        id = R.id.smartRefreshLayout;
        if((SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout)!=null){
        // The root is cast only after both children are found.
        return new FragmentSolbeTorDoneBinding((FrameLayout) view);
        }
        }
        // Shared failure path; id holds the first view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentSolbeTorDoneBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSolbeTorDoneBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // The layout resource name differs from the class name; bind succeeds only if that layout
        // has both ids checked above.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_reservation_record_done, viewgroup, false);
        if(flag)
        {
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
