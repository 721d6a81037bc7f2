/*
 * Binds the school screen: a ConstraintLayout root holding an XTabLayout and a ViewPager, all
 * three stored for callers. bind finds the tab layout and then the pager, throwing with the
 * resource name of the first one missing. inflate produces the unattached view, adds it to the
 * parent when flag is set, and delegates to bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.elrivia.code.R;

public final class FragmentSchoolBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views as passed; it does not check that the tab layout and pager belong to the
     * root.
     */
    public FragmentSchoolBinding(@NonNull ConstraintLayout constraintlayout, @NonNull XTabLayout xtablayout, @NonNull ViewPager viewpager)
    {
        rootLayout = constraintlayout;
        tabLayout = xtablayout;
        viewPager = viewpager;
    }

    @NonNull
    public static FragmentSchoolBinding bind(@NonNull View view)
    {
        // id tracks the view being looked up, so a failure after the tab layout check reports
        // viewPager.
        int id = R.id.tabLayout;
        XTabLayout tabLayout = (XTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if(tabLayout!=null){
        id = R.id.viewPager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
        if(viewPager!=null){
        // The root is cast to ConstraintLayout only once both children exist.
        return new FragmentSchoolBinding((ConstraintLayout) view, tabLayout, viewPager);
        }
        }
        // Shared failure path for either missing child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentSchoolBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static FragmentSchoolBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // Inflated with attachToRoot false so the layout root, not the parent, is passed to bind.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_school, viewgroup, false);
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
