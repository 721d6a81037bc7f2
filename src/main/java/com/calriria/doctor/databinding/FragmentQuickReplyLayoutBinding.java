/*
 * Wraps the quick reply layout's FrameLayout root after confirming that it contains a RecyclerView
 * with id recyclerView; the list itself is not stored. inflate creates the view unattached, adds
 * it to the parent when flag is true, and returns the result of bind.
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

public final class FragmentQuickReplyLayoutBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentQuickReplyLayoutBinding(@NonNull FrameLayout framelayout)
    {
        rootLayout = framelayout;
    }

    @NonNull
    public static FragmentQuickReplyLayoutBinding bind(@NonNull View view)
    {
        // With a single required child id never changes, so a missing list always reports
        // recyclerView.
        int id = R.id.recyclerView;
        if((RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView)!=null){
        // The root is cast to FrameLayout only when the list exists.
        return new FragmentQuickReplyLayoutBinding((FrameLayout) view);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentQuickReplyLayoutBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static FragmentQuickReplyLayoutBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // Inflated unattached so bind casts the layout root and not the parent.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_quick_reply_layout, viewgroup, false);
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
