/*
 * Checks that the quick reply layout contains its add button and its list, then wraps only the
 * ConstraintLayout root. The two children are verified but not stored, so callers must look them
 * up again on the root. inflate inflates without attaching, adds to the parent on request, and
 * delegates to bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class FragmentQuickReplyBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentQuickReplyBinding(@NonNull ConstraintLayout constraintlayout)
    {
        rootLayout = constraintlayout;
    }

    @NonNull
    public static FragmentQuickReplyBinding bind(@NonNull View view)
    {
        int id = R.id.btnAddQuickReply;
        // The Button is checked first and then the RecyclerView; id moves forward before each
        // lookup so the exception names the first absent view.
        if((Button) ViewBindings.findChildViewById(view, R.id.btnAddQuickReply)!=null){
        id = R.id.mRecycler;
        if((RecyclerView) ViewBindings.findChildViewById(view, R.id.mRecycler)!=null){
        // The root is cast only after both checks pass.
        return new FragmentQuickReplyBinding((ConstraintLayout) view);
        }
        }
        // Both failed lookups end here, with id still naming the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentQuickReplyBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static FragmentQuickReplyBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // The layout is inflated unattached so bind receives the layout root; attaching to the
        // parent is handled by the flag check.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_quick_reply, viewgroup, false);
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
