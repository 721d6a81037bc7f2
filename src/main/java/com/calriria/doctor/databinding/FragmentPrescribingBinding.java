/*
 * Binds the prescribing layout, a ConstraintLayout that holds one required TextView, and exposes
 * both views. inflate creates the view without attaching it, adds it to the parent when asked, and
 * then bind looks up the text view, throwing with its resource name if it is absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class FragmentPrescribingBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView prescribingText;

    /**
     * Stores the views as given; bind is the path that checks them.
     */
    public FragmentPrescribingBinding(@NonNull ConstraintLayout constraintlayout, @NonNull TextView textview)
    {
        rootLayout = constraintlayout;
        prescribingText = textview;
    }

    @NonNull
    public static FragmentPrescribingBinding bind(@NonNull View view)
    {
        // The root is cast before the child lookup, so a root of another type fails with
        // ClassCastException first.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.prescribingText;
        TextView prescribingText = (TextView) ViewBindings.findChildViewById(view, R.id.prescribingText);
        if(prescribingText!=null)
        {
            return new FragmentPrescribingBinding(constraintLayout, prescribingText);
        }
        // Reached only when the text view is missing, so id still holds R.id.prescribingText.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentPrescribingBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static FragmentPrescribingBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // Inflating with attachToRoot false keeps the returned view the layout root that bind
        // casts; attaching to the parent is done separately below.
        View rootLayout = layoutinflater.inflate(R.layout.fragment_prescribing, viewgroup, false);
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
