/*
 * Binds a settings screen's layout to typed view fields. Both inflate methods build the tree from
 * R.layout.activity_free_consult_setting and hand it to bind. bind looks up sixteen child views in
 * a fixed order and stops at the first absent one, throwing a NullPointerException that names it.
 * Twelve of the found views, plus the root, go into the final fields. The six getters at the end
 * do not read those fields: they search the root again on every call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCaldeRenSettingBinding implements ViewBinding {
    /**
     * Receives the view found under R.id.textView8; the field names do not follow the ids they are
     * read from.
     */
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final TextView fourthLabel;
    /**
     * The View passed to bind, cast to ConstraintLayout; getRoot returns this same instance on
     * every call.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final ConstraintLayout sixthLayout;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final TextView thirdLabel;
    /**
     * Receives the view found under R.id.switchView_0889.
     */
    @NonNull
    public final Switch toggleSwitch;

    /**
     * Stores each argument as given, with no null checks; bind guarantees non-null values by
     * throwing first. The parameter order differs from the field declaration order, so a caller
     * must match arguments to this signature's positions, not to the field list.
     */
    public ActivityCaldeRenSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout firstLayout, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout, @NonNull TextView fifthLabel, @NonNull Switch toggleSwitch, @NonNull ConstraintLayout sixthLayout, @NonNull TextView sixthLabel) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLabel = fifthLabel;
        this.toggleSwitch = toggleSwitch;
        this.sixthLayout = sixthLayout;
        this.sixthLabel = sixthLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCaldeRenSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build the root's layout params from,
        // so the root's layout_ attributes take effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaldeRenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params for the
        // root from parent without attaching it; the attach is done separately below. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_free_consult_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaldeRenSettingBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so at the throw it holds the id that came back
        // null. Example: if endLabel and constraintLayout are found but textView2 is not, the
        // throw runs with id equal to R.id.textView2.
        int id = R.id.endLabel;
        // ViewBindings.findChildViewById searches the children of rootView for the id and returns
        // null when none has it; each cast assumes the XML declares that widget type.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.endLabel);
        if (textView != null) {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
            if (constraintLayout != null) {
                id = R.id.textView2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                if (textView2 != null) {
                    id = R.id.textView3;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                    if (textView3 != null) {
                        id = R.id.textView4;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView4);
                        if (textView4 != null) {
                            id = R.id.textView5;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView5);
                            if (textView5 != null) {
                                id = R.id.constraintLayout2;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
                                if (constraintLayout2 != null) {
                                    id = R.id.textView6;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView6);
                                    if (textView6 != null) {
                                        id = R.id.constraintLayout3;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
                                        if (constraintLayout3 != null) {
                                            id = R.id.textView7;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView7);
                                            if (textView7 != null) {
                                                id = R.id.constraintLayout4;
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);
                                                if (constraintLayout4 != null) {
                                                    id = R.id.textView8;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView8);
                                                    if (textView8 != null) {
                                                        id = R.id.switchView_0889;
                                                        Switch switchView = (Switch) ViewBindings.findChildViewById(rootView, R.id.switchView_0889);
                                                        if (switchView != null) {
                                                            id = R.id.constraintLayout5;
                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout5);
                                                            if (constraintLayout5 != null) {
                                                                id = R.id.textView9;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView9);
                                                                if (textView9 != null) {
                                                                    id = R.id.textView10;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView10);
                                                                    if (textView10 != null) {
                                                                        // Maps the found views onto constructor positions:
                                                                        // constraintLayout becomes firstLayout, textView2 to
                                                                        // textView5 become firstLabel to fourthLabel,
                                                                        // textView8 becomes fifthLabel, switchView becomes
                                                                        // toggleSwitch and textView10 becomes sixthLabel.
                                                                        // endLabel, textView6, textView7 and textView9 are
                                                                        // checked but not stored. The root cast throws
                                                                        // ClassCastException if the root is not a
                                                                        // ConstraintLayout.
                                                                        return new ActivityCaldeRenSettingBinding((ConstraintLayout) rootView, constraintLayout, textView2, textView3, textView4, textView5, constraintLayout2, constraintLayout3, constraintLayout4, textView8, switchView, constraintLayout5, textView10);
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
        // Reached only after some lookup returned null. getResourceName turns the numeric id into
        // its full resource name of the form package:type/entry, so the message names the missing
        // view rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  /** The view the code reads as endLayout. */
  @NonNull
  public LinearLayout getEndLayout() {
    // Searches the tree from the root on each call instead of reading a stored field, so repeated
    // calls repeat the search.
    return getRoot().findViewById(R.id.endLayout);
  }

  /** The view the code reads as freeConsultingLayout. */
  @NonNull
  public LinearLayout getFreeConsultingLayout() {
    return getRoot().findViewById(R.id.freeConsultingLayout);
  }

  /** The view the code reads as numberLayout. */
  @NonNull
  public LinearLayout getNumberLayout() {
    return getRoot().findViewById(R.id.numberLayout);
  }

  /** The view the code reads as periodLayout. */
  @NonNull
  public LinearLayout getPeriodLayout() {
    return getRoot().findViewById(R.id.periodLayout);
  }

  /** The view the code reads as settingLabel. */
  @NonNull
  public TextView getSettingLabel() {
    // Same per-call lookup as the other getters. findViewById's generic return adapts to the
    // declared type, so a view of another class under this id throws ClassCastException at the
    // call site.
    return getRoot().findViewById(R.id.settingLabel);
  }

  /** The view the code reads as startLayout. */
  @NonNull
  public LinearLayout getStartLayout() {
    return getRoot().findViewById(R.id.startLayout);
  }
}
