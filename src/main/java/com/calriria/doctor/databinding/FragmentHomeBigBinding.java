package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.MessageView;

/**
 * 类 <code>FragmentHomeBigBinding|fragment_home_big</code> 的视图绑定
 *
 * @see com.calriria.doctor.R.layout#fragment_home_big
 */
public final class FragmentHomeBigBinding implements ViewBinding {
    /**
     * The root ConstraintLayout is exposed alongside one child view held as a plain View.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the only child the binding keeps; it is held as View, so any class with its ID is
     * accepted.
     */
    @NonNull
    public final View auxiliaryView;

    /**
     * Both arguments are expected non-null; bind meets this by throwing before construction when
     * the child is missing.
     */
    public FragmentHomeBigBinding(@NonNull ConstraintLayout rootView, @NonNull View auxiliaryView) {
        this.rootView = rootView;
        this.auxiliaryView = auxiliaryView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; with attachToParent set to true the parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_home_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBigBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing one is reported
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131296429) == null) {
            // A root that is not a ViewGroup fails here, on the first lookup, since descendants
            // cannot be searched.
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296429)));
        }
        // A view found under these IDs must be a ConstraintLayout or a subclass; another class
        // throws ClassCastException rather than this NullPointerException.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296748) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296748)));
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296749) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296749)));
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296750) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296750)));
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296751) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296751)));
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296771) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296771)));
        }
        // MessageView must be this class or a subclass for the cast to pass.
        if ((MessageView) ViewBindings.findChildViewById(rootView, 2131296853) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296853)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131296971) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296971)));
        }
        // A Group is a View in the hierarchy, so it is found by ID like any other child and must
        // be present.
        if ((Group) ViewBindings.findChildViewById(rootView, 2131297229) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297229)));
        }
        if ((Group) ViewBindings.findChildViewById(rootView, 2131297242) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297242)));
        }
        if ((Group) ViewBindings.findChildViewById(rootView, 2131297245) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297245)));
        }
        if ((ImageView) ViewBindings.findChildViewById(rootView, 2131297284) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297284)));
        }
        if ((ImageView) ViewBindings.findChildViewById(rootView, 2131297394) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297394)));
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297395) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297395)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131297396) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297396)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297415) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297415)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297416) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297416)));
        }
        // The checks run in ascending ID order throughout, so with several views missing, the
        // lowest ID is reported.
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131297634) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297634)));
        }
        // This is the only lookup with no cast, so no ClassCastException is possible for this ID;
        // only absence fails.
        View auxiliaryView = ViewBindings.findChildViewById(rootView, 2131297710);
        // The message names the resource through getResourceName, the same as the checks that keep
        // no reference.
        if (auxiliaryView == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297710)));
        }
        // Every check after the kept child still has to pass, so a later missing view fails bind
        // after auxiliaryView was found.
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297857) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297857)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131297969) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297969)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131298041) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298041)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131298045) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298045)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131298073) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298073)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131298171) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298171)));
        }
        if ((ImageView) ViewBindings.findChildViewById(rootView, 2131298202) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298202)));
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131298203) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298203)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131298204) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298204)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131298535) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298535)));
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131298745) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298745)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131298899) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131298899)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299095) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299095)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299096) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299096)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299097) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299097)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299098) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299098)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299150) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299150)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299151) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299151)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299152) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299152)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299153) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299153)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299243) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299243)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299287) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299287)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299470) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299470)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299471) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299471)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299472) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299472)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299473) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299473)));
        }

        // The root's class is checked only after all forty-four children pass; a
        // non-ConstraintLayout root throws ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        // auxiliaryView is non-null at this point, because its check above would otherwise have
        // thrown.
        return new FragmentHomeBigBinding(constraintLayout, auxiliaryView);
    }
}
