/*
 * Binds a detail screen whose root is a ScrollView. Both inflate methods inflate
 * R.layout.activity_health_herb_detail and pass the result to bind. bind checks, in order, that
 * seven tvOintment text views exist and throws a NullPointerException naming the first missing
 * one. The returned binding keeps only the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ActivityHealthHerbDetailBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    public ActivityHealthHerbDetailBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHealthHerbDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthHerbDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params here; the attach happens
        // below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_health_herb_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthHerbDetailBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress, so if tvOintmentName is the first to come back null,
        // the message names tvOintmentName.
        int id = R.id.tvOintmentDesc;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOintmentDesc);
        if (textView != null) {
            id = R.id.tvOintmentDisease;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOintmentDisease);
            if (textView2 != null) {
                id = R.id.tvOintmentMethod;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOintmentMethod);
                if (textView3 != null) {
                    id = R.id.tvOintmentName;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOintmentName);
                    if (textView4 != null) {
                        id = R.id.tvOintmentRecipe;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOintmentRecipe);
                        if (textView5 != null) {
                            id = R.id.tvOintmentSpec;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOintmentSpec);
                            if (textView6 != null) {
                                id = R.id.tvOintmentStorage;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOintmentStorage);
                                if (textView7 != null) {
                                    // None of the seven text views is stored, so callers find them
                                    // again by id. The cast requires the layout's root to be a
                                    // ScrollView, or it throws ClassCastException.
                                    return new ActivityHealthHerbDetailBinding((ScrollView) rootView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves id to its full resource name, so the failure points at a view name instead of a
        // raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
