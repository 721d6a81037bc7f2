/*
 * Binds the fragment_home_big layout, rooted at a ConstraintLayout. Besides the root it keeps one
 * child, auxiliaryView, typed as a plain View. bind walks a long fixed list of required children,
 * casts each lookup to its expected widget type, and throws on the first absent one. Only after
 * every check passes is the root cast and the binding built from the root and auxiliaryView. The
 * inflate overloads create the tree, attach it to a parent if asked, and always finish in bind.
 */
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
     * Returned by getRoot; typed ConstraintLayout so users get layout methods without casting.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only child view the binding retains; it is declared as View, so any view type with ID
     * auxiliaryView is accepted, and bind guarantees it is non-null.
     */
    @NonNull
    public final View auxiliaryView;

    /**
     * Stores its arguments as given without checks, so the non-null guarantee holds for bindings
     * made by bind, not necessarily for direct constructor calls.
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
        // Delegates with a null parent; for example, inflate(inflater) yields an unattached root
        // with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which bind casts; passing true would
        // return parent instead.
        View root = inflater.inflate(R.layout.fragment_home_big, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBigBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing one is reported
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.authStatusView) == null) {
            // Each check throws NullPointerException naming the ID; because the lookup result is
            // cast, a wrong widget type throws ClassCastException instead.
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.authStatusView)));
        }
        // This check and the next three give ConstraintLayout IDs as numeric literals; the name
        // for the message is resolved through getResourceName only on failure.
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
        // The last of the ConstraintLayout checks in this run; clDoctor is checked separately much
        // later in the list.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clUserInfo) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.clUserInfo)));
        }
        // clMessage must be a MessageView, a widget from the app's own ui.widget package; a view
        // of another type under this ID throws ClassCastException.
        if ((MessageView) ViewBindings.findChildViewById(rootView, R.id.clMessage) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.clMessage)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content1) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.content1)));
        }
        // Group is the ConstraintLayout helper that sets the visibility of the views it
        // references; it is still a View and is found by ID like the others.
        if ((Group) ViewBindings.findChildViewById(rootView, R.id.groupDoctor) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.groupDoctor)));
        }
        if ((Group) ViewBindings.findChildViewById(rootView, R.id.groupTime) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.groupTime)));
        }
        if ((Group) ViewBindings.findChildViewById(rootView, R.id.groupTimeStatus) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.groupTimeStatus)));
        }
        // headImageView and the next lookup are checked as ImageViews, so replacing either with
        // another widget type breaks bind.
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.headImageView) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.headImageView)));
        }
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivScan_0472) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.ivScan_0472)));
        }
        // Required type here is RelativeLayout; the check goes by the cast, not by the ID's
        // prefix.
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llGetDoctor) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.llGetDoctor)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvDoctorName_0474) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvDoctorName_0474)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMc) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.llMc)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMh) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.llMh)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.jobTitleView) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.jobTitleView)));
        }
        // Unlike the other lookups, this result is kept in a local and later passed to the
        // constructor; there is no cast, so any View type is accepted.
        View auxiliaryView = ViewBindings.findChildViewById(rootView, R.id.auxiliaryView);
        if (auxiliaryView == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.auxiliaryView)));
        }
        // Required type is LinearLayout, whatever the tv prefix of the ID suggests.
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tvNoDoctorCall) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvNoDoctorCall)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.nameView) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.nameView)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content2) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.content2)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content3) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.content3)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content4) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.content4)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content5) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.content5)));
        }
        // tvTs is checked as an ImageView and tvTs2 as a RelativeLayout; of the three, only tvTs3
        // is a TextView.
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.tvTs) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvTs)));
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.tvTs2) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvTs2)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTs3) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvTs3)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.statusView) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.statusView)));
        }
        // Position in this list sets which missing view is reported when several are absent;
        // clDoctor is reported only if every earlier view exists.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDoctor) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.clDoctor)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvMc) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvMc)));
        }
        // Four more numeric literal IDs follow, all required to be TextViews; none is named in
        // code until a failure message resolves it.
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
        // The remaining checks are all TextViews and run in the same first-missing-wins order.
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvMh) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvMh)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvMr) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvMr)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvName_0b50) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvName_0b50)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoDoctor) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvNoDoctor)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoDoctorCallContent) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvNoDoctorCallContent)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTw) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvTw)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvXlz) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvXlz)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvXt) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvXt)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvXzy) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvXzy)));
        }
        // Last check; once it passes, every child in this list exists with the type its cast
        // expects.
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvXzycd) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvXzycd)));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after all child
        // checks have passed.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        // auxiliaryView is non-null here because the lookup above throws otherwise, which matches
        // the @NonNull field.
        return new FragmentHomeBigBinding(constraintLayout, auxiliaryView);
    }
}
