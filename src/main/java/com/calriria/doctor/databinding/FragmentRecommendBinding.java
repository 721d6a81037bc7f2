/*
 * Validates the recommend layout and keeps only its SmartRefreshLayout root. bind requires, in
 * this order, an included empty layout, an included error layout and a RecyclerView. The two
 * included roots are passed to their own binding classes and those results are dropped. inflate
 * inflates unattached, optionally adds the view to a parent, and returns through bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding
{
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentRecommendBinding(@NonNull SmartRefreshLayout smartrefreshlayout)
    {
        refreshLayout = smartrefreshlayout;
    }

    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View view)
    {
        // Scratch variable reused for both included sub-layout roots.
        View rootLayout;
        int id = R.id.emptyLayout;
        rootLayout = ViewBindings.findChildViewById(view, R.id.emptyLayout);
        if(rootLayout!=null){
        // The empty layout is bound only to run its own checks; the returned binding is discarded.
        LayoutEmptyOpenedBinding.bind(rootLayout);
        id = R.id.errorLayout;
        rootLayout = ViewBindings.findChildViewById(view, R.id.errorLayout);
        if(rootLayout!=null){
        // The error layout is bound the same way, and its result is not kept either.
        LayoutErrorOpenedBinding.bind(rootLayout);
        id = R.id.recyclerView;
        if((RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView)!=null){
        // The root is cast only after all three children are found; a root that is not a refresh
        // layout then fails with ClassCastException.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
        return new FragmentRecommendBinding(smartRefreshLayout);
        }
        }
        }
        // Reached from any failed check, with id naming the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // attachToRoot false keeps the returned view the layout root that bind casts.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_recommend, viewgroup, false);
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
        return refreshLayout;
    }
}
