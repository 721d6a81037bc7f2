/*
 * Wraps the activity_edit_notice layout, whose root is a NestedScrollView, and exposes ten of its
 * child views as final fields. inflate builds the view tree and hands it to bind; bind can also be
 * called on a tree that already exists. bind looks up sixteen IDs in a fixed order and throws at
 * the first one that is absent. The six getters at the end do not read fields: each searches the
 * tree again every time it is called.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import android.widget.EditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.EditTextWithScrollView;

public final class ActivityEditNoticeBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final EditTextWithScrollView editText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondContentText;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextView searchViewText;

    @NonNull
    public final TextView timeText;

    /**
     * The parameters are in a different order from the fields, and bind passes its locals in
     * exactly this order. There are two RecyclerView and five TextView parameters, so swapping two
     * of the same type still compiles but binds the wrong views.
     */
    public ActivityEditNoticeBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
            @NonNull EditTextWithScrollView editText, @NonNull TextView countText,
            @NonNull RadioGroup radioGroup, @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView hintText, @NonNull TextView secondContentText,
            @NonNull TextView searchViewText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.countText = countText;
        this.editText = editText;
        this.hintText = hintText;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.secondContentText = secondContentText;
        this.secondRecyclerView = secondRecyclerView;
        this.searchViewText = searchViewText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no parent layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The parent only supplies
        // layout params, and the root is added by hand below, so bind always receives the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_edit_notice, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null, since
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditNoticeBinding bind(@NonNull View rootView) {
        // Holds the ID being checked, so when a failed lookup leaves the labeled block it names
        // the missing view.
        int id;
        // Each break leaves this block and skips the return, landing on the error path below. The
        // first null lookup wins: if editLayout is present but recyclerView_0452 is absent, the
        // message names recyclerView_0452 and nothing later is checked.
        missingId: {
            id = R.id.editLayout;
            // findChildViewById searches the descendants of rootView, not rootView itself. Its
            // generic result is cast to the local's type, so a view of another type under this ID
            // throws ClassCastException.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView_0452;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.secondRecyclerView_056c;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }
            id = R.id.noticeEditView;
            EditTextWithScrollView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.editLabelText;
            TextView editLabelText = ViewBindings.findChildViewById(rootView, id);
            if (editLabelText == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.rbAll;
            RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
            if (radioNo == null) {
                break missingId;
            }
            id = R.id.rbBing;
            RadioButton radioOptional = ViewBindings.findChildViewById(rootView, id);
            if (radioOptional == null) {
                break missingId;
            }
            id = R.id.rbPatient;
            RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
            if (radioYes == null) {
                break missingId;
            }
            id = R.id.constraintLayout_086f;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.tipView;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.titleZ;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.secondContentText;
            TextView secondContentText = ViewBindings.findChildViewById(rootView, id);
            if (secondContentText == null) {
                break missingId;
            }
            id = R.id.searchViewText;
            TextView searchViewText = ViewBindings.findChildViewById(rootView, id);
            if (searchViewText == null) {
                break missingId;
            }
            id = R.id.textView2_0e03;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; a root of another type
            // throws ClassCastException here after every check has passed.
            return new ActivityEditNoticeBinding((NestedScrollView) rootView, recyclerView,
                    secondRecyclerView, editText, countText, radioGroup, constraintLayout,
                    hintText, secondContentText, searchViewText, timeText);
        }
        // Turns the numeric ID left in id into its resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException at bind time, so a constructed binding
        // never holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as contentText. */
  @NonNull
  public TextView getContentText() {
    // Searched from the root on every call rather than cached. R.id.contentText is not among the
    // IDs bind requires, so a successful bind says nothing about whether it exists.
    return getRoot().findViewById(R.id.contentText);
  }

  /** The view the code reads as labelRecycler. */
  @NonNull
  public RecyclerView getLabelRecycler() {
    // As with every getter here except getNoticeEditView, this ID lies outside the set that bind
    // checks.
    return getRoot().findViewById(R.id.labelRecycler);
  }

  /** The view the code reads as noticeEditView. */
  @NonNull
  public EditText getNoticeEditView() {
    // Looks up noticeEditView, the ID that bind stores in editText, but returns it typed as plain
    // EditText.
    return getRoot().findViewById(R.id.noticeEditView);
  }

  /** The view the code reads as selectLabelLayout. */
  @NonNull
  public LinearLayout getSelectLabelLayout() {
    return getRoot().findViewById(R.id.selectLabelLayout);
  }

  /** The view the code reads as tvSelectedLabelEmpty. */
  @NonNull
  public TextView getTvSelectedLabelEmpty() {
    return getRoot().findViewById(R.id.tvSelectedLabelEmpty);
  }

  /** The view the code reads as tvAddLabel. */
  @NonNull
  public TextView getTvAddLabel() {
    return getRoot().findViewById(R.id.tvAddLabel);
  }
}
