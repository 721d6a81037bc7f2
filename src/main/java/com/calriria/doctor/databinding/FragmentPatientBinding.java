package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.calriria.doctor.view.edittext.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the patient fragment layout. Only the root refresh layout and one content view are
 * kept; every other child is only checked for presence and is not exposed.
 */
public final class FragmentPatientBinding implements ViewBinding
{
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View contentView;

    /**
     * Both arguments are stored as given; getRoot returns the first one.
     */
    public FragmentPatientBinding(@NonNull SmartRefreshLayout smartrefreshlayout, @NonNull View view)
    {
        refreshLayout = smartrefreshlayout;
        contentView = view;
    }

    // Every required child view is checked in turn; the first missing one is reported by its resource name.
    @NonNull
    public static FragmentPatientBinding bind(@NonNull View view)
    {
        View rootLayout;
        View contentView;
        // id always holds the view currently being checked, so the lookup after the chain names
        // the first missing child.
        int id = 2131296334;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296334)!=null){
        id = 2131296990;
        rootLayout = ViewBindings.findChildViewById(view, 2131296990);
        if(rootLayout!=null){
        // Included layouts are bound only so their own required children are checked too; the
        // returned bindings are dropped.
        LayoutEmptyDefaultBinding.bind(rootLayout);
        id = 2131297013;
        rootLayout = ViewBindings.findChildViewById(view, 2131297013);
        if(rootLayout!=null){
        LayoutErrorDefaultBinding.bind(rootLayout);
        id = 2131297125;
        if((TextView) ViewBindings.findChildViewById(view, 2131297125)!=null){
        id = 2131297437;
        if((ImageView) ViewBindings.findChildViewById(view, 2131297437)!=null){
        id = 2131297438;
        if((ImageView) ViewBindings.findChildViewById(view, 2131297438)!=null){
        id = 2131297520;
        if((ImageView) ViewBindings.findChildViewById(view, 2131297520)!=null){
        id = 2131297525;
        if((ImageView) ViewBindings.findChildViewById(view, 2131297525)!=null){
        id = 2131297565;
        if((ImageView) ViewBindings.findChildViewById(view, 2131297565)!=null){
        id = 2131298086;
        if((RecyclerView) ViewBindings.findChildViewById(view, 2131298086)!=null){
        // The root itself is cast, so bind must receive the layout's root view. A root of another
        // type throws ClassCastException.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
        id = 2131298091;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298091)!=null){
        id = 2131298094;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298094)!=null){
        id = 2131298095;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298095)!=null){
        id = 2131298383;
        if((ConsecutiveScrollerLayout) ViewBindings.findChildViewById(view, 2131298383)!=null){
        id = 2131298384;
        if((ClearEditText) ViewBindings.findChildViewById(view, 2131298384)!=null){
        id = 2131298385;
        rootLayout = ViewBindings.findChildViewById(view, 2131298385);
        if(rootLayout!=null){
        LayoutEmptySearchBinding.bind(rootLayout);
        id = 2131298387;
        if((ImageView) ViewBindings.findChildViewById(view, 2131298387)!=null){
        id = 2131298388;
        if((CardView) ViewBindings.findChildViewById(view, 2131298388)!=null){
        id = 2131298392;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298392)!=null){
        id = 2131298537;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298537)!=null){
        id = 2131298577;
        if((RecyclerView) ViewBindings.findChildViewById(view, 2131298577)!=null){
        id = 2131298700;
        if((TextView) ViewBindings.findChildViewById(view, 2131298700)!=null){
        id = 2131298732;
        contentView = ViewBindings.findChildViewById(view, 2131298732);
        if(contentView!=null){
        id = 2131298866;
        if((TextView) ViewBindings.findChildViewById(view, 2131298866)!=null){
        id = 2131298910;
        if((TextView) ViewBindings.findChildViewById(view, 2131298910)!=null){
        id = 2131299434;
        if((TextView) ViewBindings.findChildViewById(view, 2131299434)!=null){
        id = 2131299469;
        if((TextView) ViewBindings.findChildViewById(view, 2131299469)!=null){
        // Reached only when every lookup above returned a view.
        return new FragmentPatientBinding(smartRefreshLayout, contentView);
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatientBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // Inflating against the parent with attach set to false keeps the parent's layout params.
        // The inflated root, not the parent, is what bind receives.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_patient, viewgroup, false);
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
