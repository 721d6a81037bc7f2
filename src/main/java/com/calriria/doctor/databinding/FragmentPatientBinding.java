/*
 * Binds the patient screen layout, whose root is a SmartRefreshLayout, to a holder that keeps the
 * root and one child view. inflate builds the layout without attaching it, adds it to a parent
 * when asked, and then hands it to bind. bind looks up every required child in a fixed order and
 * fails with the resource name of the first one that is absent. The three included sub-layouts
 * (empty, error and empty search) are passed to their own binding classes only as part of the
 * check, and those results are dropped. Only the root and the view found under tvFractionText end
 * up in the returned object.
 */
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

public final class FragmentPatientBinding implements ViewBinding
{
    /**
     * Root view of the inflated layout and the value getRoot returns; bind fills it by casting the
     * view it was given.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the view that bind finds under R.id.tvFractionText; its concrete type is never
     * checked, so it stays a plain View.
     */
    @NonNull
    public final View contentView;

    /**
     * Stores both views exactly as passed with no lookup or validation; only bind checks that the
     * layout actually contains them.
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
        // Scratch variable reused for each included sub-layout root (empty, error, empty search)
        // before that root is handed to its own binding.
        View rootLayout;
        View contentView;
        // id always names the view about to be checked, so when a lookup returns null the throw
        // after the nest reports exactly that view.
        int id = R.id.accountLayout;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.accountLayout)!=null){
        id = R.id.emptyLayout;
        rootLayout = ViewBindings.findChildViewById(view, R.id.emptyLayout);
        if(rootLayout!=null){
        // The included layout is bound only for its own checks; the returned binding is not kept.
        LayoutEmptyDefaultBinding.bind(rootLayout);
        id = R.id.errorLayout;
        rootLayout = ViewBindings.findChildViewById(view, R.id.errorLayout);
        if(rootLayout!=null){
        LayoutErrorDefaultBinding.bind(rootLayout);
        id = R.id.filterButton;
        if((TextView) ViewBindings.findChildViewById(view, R.id.filterButton)!=null){
        id = R.id.ivArrow;
        if((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrow)!=null){
        id = 2131297438;
        if((ImageView) ViewBindings.findChildViewById(view, 2131297438)!=null){
        id = 2131297520;
        if((ImageView) ViewBindings.findChildViewById(view, 2131297520)!=null){
        id = 2131297525;
        if((ImageView) ViewBindings.findChildViewById(view, 2131297525)!=null){
        id = 2131297565;
        if((ImageView) ViewBindings.findChildViewById(view, 2131297565)!=null){
        id = R.id.patientRecyclerView;
        if((RecyclerView) ViewBindings.findChildViewById(view, R.id.patientRecyclerView)!=null){
        // The cast sits in the middle of the chain, so a root that is not a SmartRefreshLayout
        // fails with ClassCastException rather than the missing-view error, even when later
        // children are missing.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
        id = R.id.patientTagLayout;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.patientTagLayout)!=null){
        id = R.id.patientTodayAddLayout;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.patientTodayAddLayout)!=null){
        id = 2131298095;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298095)!=null){
        id = R.id.scrollerLayout;
        if((ConsecutiveScrollerLayout) ViewBindings.findChildViewById(view, R.id.scrollerLayout)!=null){
        id = R.id.searchEditView;
        if((ClearEditText) ViewBindings.findChildViewById(view, R.id.searchEditView)!=null){
        id = R.id.searchEmptyLayout;
        rootLayout = ViewBindings.findChildViewById(view, R.id.searchEmptyLayout);
        if(rootLayout!=null){
        LayoutEmptySearchBinding.bind(rootLayout);
        id = R.id.searchBtn;
        if((ImageView) ViewBindings.findChildViewById(view, R.id.searchBtn)!=null){
        id = R.id.searchLayout;
        if((CardView) ViewBindings.findChildViewById(view, R.id.searchLayout)!=null){
        id = 2131298392;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298392)!=null){
        id = R.id.stayPatientAndFollow;
        if((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.stayPatientAndFollow)!=null){
        id = R.id.tabRecyclerView;
        if((RecyclerView) ViewBindings.findChildViewById(view, R.id.tabRecyclerView)!=null){
        id = R.id.titleView;
        if((TextView) ViewBindings.findChildViewById(view, R.id.titleView)!=null){
        id = R.id.tvFractionText;
        // Unlike the neighbouring checks, the view found here is kept and becomes the binding's
        // contentView.
        contentView = ViewBindings.findChildViewById(view, R.id.tvFractionText);
        if(contentView!=null){
        id = R.id.tvChangeAccount;
        if((TextView) ViewBindings.findChildViewById(view, R.id.tvChangeAccount)!=null){
        id = R.id.tvCurrentAccount;
        if((TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentAccount)!=null){
        id = R.id.tvStayPatientCount;
        if((TextView) ViewBindings.findChildViewById(view, R.id.tvStayPatientCount)!=null){
        id = R.id.tvTodayAddPatientCount;
        if((TextView) ViewBindings.findChildViewById(view, R.id.tvTodayAddPatientCount)!=null){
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
        // Any failed check falls out of the nest to here; getResourceName turns the id into a
        // readable package:type/name string for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater)
    {
        // A null parent means the root's layout params are not generated from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatientBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent;
        // bind depends on that because it casts this view to SmartRefreshLayout.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_patient, viewgroup, false);
        // When flag is true the parent must be non-null, because addView is called on it.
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
