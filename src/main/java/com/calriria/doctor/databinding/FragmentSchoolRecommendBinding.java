/*
 * Binds the school recommend layout, whose root is a SmartRefreshLayout containing a Banner and a
 * RecyclerView. bind requires the banner first and then the list. On success the root is stored
 * twice, as refreshLayout and as nestedRefreshLayout, so both fields refer to the same object.
 * inflate inflates unattached, optionally adds the view to a parent, and returns the result of
 * bind.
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
import com.youth.banner.Banner;

public final class FragmentSchoolRecommendBinding implements ViewBinding
{
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * bind fills this with the same view as refreshLayout, although the constructor accepts a
     * different one.
     */
    @NonNull
    public final SmartRefreshLayout nestedRefreshLayout;

    /**
     * Stores all four views as given; only bind ties them to one layout.
     */
    public FragmentSchoolRecommendBinding(@NonNull SmartRefreshLayout smartrefreshlayout, @NonNull Banner bannerView, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout nestedrefreshlayout)
    {
        refreshLayout = smartrefreshlayout;
        banner = bannerView;
        recyclerView = recyclerview;
        nestedRefreshLayout = nestedrefreshlayout;
    }

    @NonNull
    public static FragmentSchoolRecommendBinding bind(@NonNull View view)
    {
        // Holds the raw banner lookup; casting null to Banner yields null, so the null test below
        // still detects a missing banner.
        View rootLayout;
        int id = R.id.banner;
        rootLayout = ViewBindings.findChildViewById(view, R.id.banner);
        Banner banner = (Banner) rootLayout;
        if(banner!=null){
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if(recyclerView!=null){
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
        // The root is passed for both refresh-layout parameters, which is why the two fields are
        // equal.
        return new FragmentSchoolRecommendBinding(smartRefreshLayout, banner, recyclerView, smartRefreshLayout);
        }
        }
        // Reached when the banner or the list is missing; id names which one.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentSchoolRecommendBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static FragmentSchoolRecommendBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // attachToRoot false makes inflate return the layout root that bind casts to
        // SmartRefreshLayout.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_school_recommend, viewgroup, false);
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
