/*
 * Wraps the settings screen's inflated layout. inflate builds the tree from
 * R.layout.activity_setting and hands the new root to bind. bind checks that seventeen child ids
 * are present before it constructs the binding. Only the root LinearLayout and the view under
 * R.id.tvFractionText are kept as fields; every other lookup is a presence check whose result is
 * dropped. If a child is missing, bind stops with a NullPointerException that names that id's
 * resource.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final View dividerView;
    /**
     * The root of the inflated tree, returned by getRoot. bind gets it by casting the view it was
     * given, so that view must itself be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores the two views as given, with no lookup or null check. bind is the path that
     * guarantees both come from the same checked tree.
     */
    public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View dividerView) {
        this.rootLayout = rootView;
        this.dividerView = dividerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so it always holds the last id tried and the
        // throw after the nested checks reports exactly that one. For example, if btnLogout and
        // btnRecommendSwitch are found but ivScan is not, id is R.id.ivScan when control falls
        // through.
        int id = R.id.btnLogout;
        // The found view is discarded after the null test, so this step only proves the id exists
        // somewhere under rootView.
        if (((Button) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.btnRecommendSwitch;
            if (((Button) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.ivScan;
                if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.recommendSwitch;
                    if (((Switch) ViewBindings.findChildViewById(rootView, id)) != null) {
                        // This check uses a literal id instead of an R.id constant. A failure here
                        // reports whatever resource name that number resolves to.
                        id = 2131298296;
                        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.rlSettingAboutUs;
                            if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.rlSettingAccountSafe;
                                if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.rlSettingCommitment;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.rlSettingDeleteAccount;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                            id = R.id.rlSettingRegisterProtocol;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                id = R.id.rlSettingSecretProtocol;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                    id = 2131298306;
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                        id = R.id.rlSettingVersionChange;
                                                        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                            id = R.id.topBack;
                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                id = R.id.tvFractionContainer;
                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                    id = R.id.tvFractionText;
                                                                    // This is the only lookup in the chain whose result
                                                                    // is kept; it becomes the dividerView field.
                                                                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (dividerView != null) {
                                                                        id = R.id.topTitle;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // The cast to LinearLayout requires the root of the
                                                                            // layout to be of that type.
                                                                            return new ActivitySettingBinding((LinearLayout) rootView, dividerView);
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
        // Reached when any check in the chain returns null. getResourceName turns the stored id
        // into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller wants attaching, because inflate
        // with true would return the parent instead of the new root. The parent still supplies
        // layout params, and the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws with the new root already added to
        // parent.
        return bind(root);
    }
}
