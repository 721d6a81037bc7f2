/*
 * Wraps the FrameLayout root of the fragment_reservation_record_wait layout after checking for
 * smartRefreshLayout and then waitRecyclerView. The children are verified but not stored, so
 * callers must look them up on the root. inflate creates the view unattached, adds it to the
 * parent on request, and returns the result of bind.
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

public final class FragmentSolbeTorWaitBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentSolbeTorWaitBinding(@NonNull FrameLayout framelayout)
    {
        rootLayout = framelayout;
    }

    @NonNull
    public static FragmentSolbeTorWaitBinding bind(@NonNull View view)
    {
        int id = R.id.smartRefreshLayout;
        // The refresh layout is checked before the list, the reverse of the done-list binding, so
        // a layout missing both reports smartRefreshLayout.
        if((SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout)!=null){
        id = R.id.waitRecyclerView;
        if((RecyclerView) ViewBindings.findChildViewById(view, R.id.waitRecyclerView)!=null){
        // The root is cast to FrameLayout only after both lookups succeed.
        return new FragmentSolbeTorWaitBinding((FrameLayout) view);
        }
        }
        // Reached from either failed lookup, with id naming the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentSolbeTorWaitBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSolbeTorWaitBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // Inflated unattached so bind receives the layout root; the flag decides whether it is
        // added to the parent.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_reservation_record_wait, viewgroup, false);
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
