/*
 * Binds fragment_advisory, the longest chain of checks in these bindings: twenty-one child lookups
 * run one after another under the root ConstraintLayout, and the first one that finds nothing ends
 * bind with a NullPointerException naming its id. Only three children are kept: the views under
 * R.id.doingLine, R.id.endLine and R.id.waitLine, stored as vTop, vTopSpace and vTitleSpace. The
 * others, including a NoScrollViewPager, tab text views, tab layouts and a Guideline, are checked
 * for presence and then dropped. Both inflate overloads end in bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.NoScrollViewPager;

public final class FragmentAdvisoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view found under R.id.waitLine, the third View passed to the constructor.
     */
    @NonNull
    public final View vTitleSpace;

    /**
     * Holds the view found under R.id.doingLine, the first View passed to the constructor.
     */
    @NonNull
    public final View vTop;

    /**
     * Holds the view found under R.id.endLine, the second View passed to the constructor.
     */
    @NonNull
    public final View vTopSpace;

    /**
     * Fields are assigned by parameter position, not declaration order: view goes to vTop, view2
     * to vTopSpace and view3 to vTitleSpace.
     */
    public FragmentAdvisoryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.rootView = constraintLayout;
        this.vTop = view;
        this.vTopSpace = view2;
        this.vTitleSpace = view3;
    }

    @NonNull
    public static FragmentAdvisoryBinding bind(@NonNull View view) {
        // For the first two lookups i is set before each check; from R.id.doingLabel on, it is set
        // in the else branch matching each failed check, so either way the throw sees the first
        // missing id.
        int i = R.id.accountLayout;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.accountLayout)) != null) {
            i = R.id.advisoryViewPager;
            if (((NoScrollViewPager) ViewBindings.findChildViewById(view, R.id.advisoryViewPager)) != null) {
                // The cast comes before the remaining nineteen checks, so a root of the wrong type
                // fails with ClassCastException even if later children are missing.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // From here each check nests inside the previous one; adding a required child
                // means adding both a nested if and a matching else that sets i, otherwise a
                // missing child would be reported under a neighbouring id.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.doingLabel)) != null) {
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.doingLine);
                    if (findChildViewById != null) {
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.endLabel)) != null) {
                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.endLine);
                            if (findChildViewById2 != null) {
                                // The Guideline and two other children at numeric ids are checked
                                // like the named ones; their readable names appear only through
                                // getResourceName when one of them is missing.
                                if (((Guideline) ViewBindings.findChildViewById(view, 2131297211)) != null) {
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tabDoingAll)) != null) {
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tabDoingNo)) != null) {
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tabDoingYes)) != null) {
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tabEndAll)) != null) {
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tabEndNo)) != null) {
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tabEndYes)) != null) {
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298573)) != null) {
                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.tabLayoutDoing)) != null) {
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.tabLayoutEnd)) != null) {
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, 2131298726)) != null) {
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvChangeAccount)) != null) {
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentAccount)) != null) {
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.waitLabel)) != null) {
                                                                                        View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.waitLine);
                                                                                        if (findChildViewById3 != null) {
                                                                                            // The arguments follow lookup order: R.id.doingLine,
                                                                                            // R.id.endLine, R.id.waitLine. All three are typed View,
                                                                                            // so swapping them would compile and silently mix up
                                                                                            // the fields.
                                                                                            return new FragmentAdvisoryBinding(constraintLayout, findChildViewById, findChildViewById2, findChildViewById3);
                                                                                        }
                                                                                        // Reached only when all twenty earlier lookups
                                                                                        // succeeded; with everything present except
                                                                                        // R.id.waitLine, i becomes R.id.waitLine and the
                                                                                        // message names it.
                                                                                        i = R.id.waitLine;
                                                                                    } else {
                                                                                        i = R.id.waitLabel;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.tvCurrentAccount;
                                                                                }
                                                                            } else {
                                                                                i = R.id.tvChangeAccount;
                                                                            }
                                                                        } else {
                                                                            i = 2131298726;
                                                                        }
                                                                    } else {
                                                                        i = R.id.tabLayoutEnd;
                                                                    }
                                                                } else {
                                                                    i = R.id.tabLayoutDoing;
                                                                }
                                                            } else {
                                                                i = 2131298573;
                                                            }
                                                        } else {
                                                            i = R.id.tabEndYes;
                                                        }
                                                    } else {
                                                        i = R.id.tabEndNo;
                                                    }
                                                } else {
                                                    i = R.id.tabEndAll;
                                                }
                                            } else {
                                                i = R.id.tabDoingYes;
                                            }
                                        } else {
                                            i = R.id.tabDoingNo;
                                        }
                                    } else {
                                        i = R.id.tabDoingAll;
                                    }
                                } else {
                                    i = 2131297211;
                                }
                            } else {
                                i = R.id.endLine;
                            }
                        } else {
                            i = R.id.endLabel;
                        }
                    } else {
                        i = R.id.doingLine;
                    }
                } else {
                    // The outermost else branch: a missing R.id.doingLabel skips every later
                    // check, so only the first gap is reported even when several children are
                    // absent.
                    i = R.id.doingLabel;
                }
            }
        }
        // If accountLayout or advisoryViewPager failed, i still holds the value set just before
        // their lookup; getResourceName turns it into the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAdvisoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root gets no parent-generated layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAdvisoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new root rather than the parent; the
        // explicit addView below requires viewGroup to be non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_advisory, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind cast from its argument.
        return this.rootView;
    }
}
