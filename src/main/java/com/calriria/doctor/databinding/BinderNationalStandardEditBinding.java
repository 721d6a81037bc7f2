/*
 * Wraps a ConstraintLayout row holding an EditText and several TextViews, and gives callers typed
 * references to them. inflate builds the view tree from the layout resource and hands the root to
 * bind. bind looks up each required child by id in a fixed order, then either builds the binding
 * or throws an exception naming the first id it could not find. The public final fields are
 * resolved once in bind. The getter methods instead search the tree again on every call and read
 * ids that bind does not check.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenix.onlineservicesdk.R;

/**
 * bind is the path that finds the views and checks they exist; the public constructor itself
 * checks nothing.
 */
public final class BinderNationalStandardEditBinding implements ViewBinding {
    /**
     * Same object getRoot returns; bind casts the passed root to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The only input widget held here, and the first child bind looks up.
     */
    @NonNull
    public final EditText edit;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * Unit labels exist only for secondText and thirdText; firstText and fourthText have none.
     */
    @NonNull
    public final TextView secondTextUnit;
    @NonNull
    public final TextView thirdTextUnit;

    /**
     * Stores the views as given; the argument order matches the call at the end of bind.
     */
    public BinderNationalStandardEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView secondTextUnit, @NonNull TextView thirdTextUnit) {
        this.rootView = rootView;
        this.edit = edit;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondTextUnit = secondTextUnit;
        this.thirdTextUnit = thirdTextUnit;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static BinderNationalStandardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static BinderNationalStandardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the parent only supplies layout params for the root;
        // attaching, when asked, is done by the addView below.
        View root = inflater.inflate(R.layout.binder_national_standard_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderNationalStandardEditBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-view message can be produced.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id always holds the id of the lookup in progress, and when a lookup returns null the
        // nested ifs fall through to the throw with that id. For example, if edit and firstLine
        // exist but fourthFlag does not, id is R.id.fourthFlag when the exception is built.
        int id = R.id.edit;
        EditText edit = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit);
        if (edit != null) {
            id = R.id.firstLine;
            // firstLine, fourthFlag, fourthLayout and fourthLayout1 must be present for bind to
            // succeed, but none of them is stored in the binding.
            Guideline firstLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.firstLine);
            if (firstLine != null) {
                id = R.id.fourthFlag;
                ImageView fourthFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fourthFlag);
                if (fourthFlag != null) {
                    id = R.id.fourthLayout;
                    LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fourthLayout);
                    if (fourthLayout != null) {
                        id = R.id.fourthLayout1;
                        LinearLayout fourthLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fourthLayout1);
                        if (fourthLayout1 != null) {
                            id = R.id.firstText;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.firstText);
                            if (firstText != null) {
                                id = R.id.secondText;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondText);
                                if (secondText != null) {
                                    id = R.id.thirdText;
                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.thirdText);
                                    if (thirdText != null) {
                                        id = R.id.fourthText;
                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fourthText);
                                        if (fourthText != null) {
                                            id = R.id.secondTextUnit;
                                            TextView secondTextUnit = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondTextUnit);
                                            if (secondTextUnit != null) {
                                                id = R.id.thirdTextUnit;
                                                TextView thirdTextUnit = (TextView) ViewBindings.findChildViewById(rootView, R.id.thirdTextUnit);
                                                if (thirdTextUnit != null) {
                                                    // Reached only when all eleven lookups succeed.
                                                    return new BinderNationalStandardEditBinding(layout, edit, firstText, secondText, thirdText, fourthText, secondTextUnit, thirdTextUnit);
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
        // Resolved through the root's Resources so the message shows the readable resource name
        // rather than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as fifthTextView. */
  @NonNull
  public TextView getFifthTextView() {
    // Searches the root's tree on every call instead of using a field resolved in bind, so the
    // result reflects the tree at call time; bind never looks up this id.
    return getRoot().findViewById(R.id.fifthTextView);
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as fourthTextView. */
  @NonNull
  public TextView getFourthTextView() {
    return getRoot().findViewById(R.id.fourthTextView);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    return getRoot().findViewById(R.id.secondTextView);
  }

  /** The view the code reads as sixthTextView. */
  @NonNull
  public TextView getSixthTextView() {
    return getRoot().findViewById(R.id.sixthTextView);
  }

  /** The view the code reads as thirdTextView. */
  @NonNull
  public TextView getThirdTextView() {
    return getRoot().findViewById(R.id.thirdTextView);
  }
}
