/*
 * Maps the patient medical edit layout, whose root is a NestedScrollView, to typed fields. inflate
 * builds the tree from R.layout.activity_patient_medical_edit and passes it to bind. bind checks
 * seventeen child ids in order and throws a NullPointerException naming the first absent one. When
 * all are found it hands eleven of them, with the root, to the constructor. Four getters at the
 * end search the root by id on each call, for tvLogTime and labels 2, 3 and 4.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

/**
 * Final fields set once in the constructor; a binding never switches to views from another
 * inflation.
 */
public final class ActivityPatientMedicalEditBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootScrollView;
    /**
     * The five ClearEditText fields use the app's own edit text class; bind assigns each lookup to
     * a ClearEditText variable, so a view of another type under these ids fails there with
     * ClassCastException.
     */
    @NonNull
    public final ClearEditText nameEditText;
    @NonNull
    public final ClearEditText contentEditText;
    @NonNull
    public final ClearEditText remarkEditText;
    @NonNull
    public final ClearEditText phoneEditText;
    @NonNull
    public final ClearEditText addressEditText;
    @NonNull
    public final View footerDividerView;
    /**
     * No adapter or layout manager is attached by the binding; the screen using it has to supply
     * both.
     */
    @NonNull
    public final RecyclerView tagRecyclerView;
    /**
     * Only labels 18, 9, 14 and 15 are fields, passed in that order; labels 5, 7, 11, 16 and 17
     * are checked in bind only, and label 2 is also reachable through its getter.
     */
    @NonNull
    public final TextView labelTextView18;
    @NonNull
    public final TextView labelTextView9;
    @NonNull
    public final TextView labelTextView14;
    @NonNull
    public final TextView labelTextView15;

    /**
     * No checks are made here; views given directly are stored as they are, without the presence
     * checks bind performs.
     */
    public ActivityPatientMedicalEditBinding(@NonNull NestedScrollView rootView,
            @NonNull ClearEditText nameEditText,@NonNull ClearEditText contentEditText,
            @NonNull ClearEditText remarkEditText,@NonNull ClearEditText phoneEditText,
            @NonNull ClearEditText addressEditText,@NonNull View footerDividerView,
            @NonNull RecyclerView tagRecyclerView,@NonNull TextView labelTextView18,
            @NonNull TextView labelTextView9,@NonNull TextView labelTextView14,
            @NonNull TextView labelTextView15) {
        // The scroll view is the layout root and is what getRoot returns.
        this.rootScrollView = rootView;
        this.nameEditText = nameEditText;
        this.contentEditText = contentEditText;
        this.remarkEditText = remarkEditText;
        this.phoneEditText = phoneEditText;
        this.addressEditText = addressEditText;
        this.footerDividerView = footerDividerView;
        this.tagRecyclerView = tagRecyclerView;
        this.labelTextView18 = labelTextView18;
        this.labelTextView9 = labelTextView9;
        this.labelTextView14 = labelTextView14;
        this.labelTextView15 = labelTextView15;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static ActivityPatientMedicalEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientMedicalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent but not attaching yields layout params fitted to parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_patient_medical_edit, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientMedicalEditBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // Each failing lookup breaks out of this labeled block to the error path, with id still
        // naming the view that was not found.
        missingId: {
            id = R.id.nameEditText;
            // findChildViewById only searches below the root, through its children and their
            // descendants.
            ClearEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.contentEditText;
            ClearEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
            if (contentEditText == null) {
                break missingId;
            }

            id = R.id.remarkEditText;
            ClearEditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
            if (remarkEditText == null) {
                break missingId;
            }

            id = R.id.phoneEditText;
            ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.addressEditText;
            ClearEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
            if (addressEditText == null) {
                break missingId;
            }

            id = R.id.footerDividerView;
            View footerDividerView = ViewBindings.findChildViewById(rootView, id);
            if (footerDividerView == null) {
                break missingId;
            }

            id = R.id.tagRecyclerView;
            RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tagRecyclerView == null) {
                break missingId;
            }

            // labelTextView2, 5, 7, 11, 16 and 17 are looked up only to confirm the layout has
            // them; none is passed to the constructor.
            id = R.id.labelTextView2;
            TextView labelTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView2 == null) {
                break missingId;
            }

            id = R.id.labelTextView5;
            TextView labelTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView5 == null) {
                break missingId;
            }

            id = R.id.labelTextView7;
            TextView labelTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView7 == null) {
                break missingId;
            }

            id = R.id.labelTextView17;
            TextView labelTextView17 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView17 == null) {
                break missingId;
            }

            id = R.id.labelTextView18;
            TextView labelTextView18 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView18 == null) {
                break missingId;
            }

            id = R.id.labelTextView9;
            TextView labelTextView9 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView9 == null) {
                break missingId;
            }

            id = R.id.labelTextView11;
            TextView labelTextView11 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView11 == null) {
                break missingId;
            }

            id = R.id.labelTextView14;
            TextView labelTextView14 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView14 == null) {
                break missingId;
            }

            id = R.id.labelTextView15;
            TextView labelTextView15 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView15 == null) {
                break missingId;
            }

            id = R.id.labelTextView16;
            TextView labelTextView16 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView16 == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the layout root is a NestedScrollView. Fields
            // receive views by constructor position, so both argument lists must stay in the same
            // order.
            return new ActivityPatientMedicalEditBinding((NestedScrollView) rootView, nameEditText,
                    contentEditText, remarkEditText, phoneEditText, addressEditText, footerDividerView,
                    tagRecyclerView, labelTextView18, labelTextView9, labelTextView14, labelTextView15);
        }
        // The message carries the full resource name, for example
        // "com.calriria.doctor:id/nameEditText".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only via a break, so id is always the id whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as tvLogTime. */
  @NonNull
  public TextView getTvLogTime() {
    // Searches the whole tree, root included, every time it is called. bind never checks
    // tvLogTime, so its presence is not confirmed when the binding is created.
    return getRoot().findViewById(R.id.tvLogTime);
  }

  /** The view the code reads as labelTextView2. */
  @NonNull
  public TextView getLabelTextView2() {
    // labelTextView2 was confirmed present by bind; this getter repeats the search rather than
    // holding the view.
    return getRoot().findViewById(R.id.labelTextView2);
  }

  /** The view the code reads as labelTextView3. */
  @NonNull
  public TextView getLabelTextView3() {
    // labelTextView3 and labelTextView4 are not checked in bind, so these getters are the first
    // point where those ids are searched.
    return getRoot().findViewById(R.id.labelTextView3);
  }

  /** The view the code reads as labelTextView4. */
  @NonNull
  public TextView getLabelTextView4() {
    return getRoot().findViewById(R.id.labelTextView4);
  }
}
