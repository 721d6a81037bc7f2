/*
 * Binds the popup_date_range_picker layout, whose children include day, month and year wheel views
 * from the picker library. bind checks twelve child IDs in a fixed order, and any one missing
 * aborts with an exception naming it. It then builds the binding from the root and the view found
 * as pickerLayout. inflate creates the layout and optionally attaches it before calling bind.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;

public final class PopupDateRangePickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the LinearLayout that bind finds under R.id.pickerLayout, typed here as the wider
     * View.
     */
    @NonNull
    public final View pickerContainer;

    /**
     * Only stores the two references, so callers that skip bind must pass a root and a picker view
     * from the same layout.
     */
    public PopupDateRangePickerBinding(@NonNull ConstraintLayout root,
            @NonNull View pickerContainer) {
        this.root = root;
        this.pickerContainer = pickerContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PopupDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so layout params are not taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself, while a given parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.popup_date_range_picker, parent, false);
        // A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDateRangePickerBinding bind(@NonNull View rootView) {
        int id;
        // The lookups check the begin wheels first, then the layout, texts and divider, then the
        // three wv wheels. Each sets id before searching, so a missing wvMonth, for example,
        // leaves id equal to R.id.wvMonth at the break.
        missingId: {
            id = R.id.dayBegin;
            // findChildViewById is generic, so the assignment casts the result to DayWheelView,
            // and a view of another type under this ID raises ClassCastException.
            DayWheelView dayBegin = ViewBindings.findChildViewById(rootView, id);
            if (dayBegin == null) {
                break missingId;
            }

            id = R.id.monthBegin;
            MonthWheelView monthBegin = ViewBindings.findChildViewById(rootView, id);
            if (monthBegin == null) {
                break missingId;
            }

            id = R.id.yearBegin;
            YearWheelView yearBegin = ViewBindings.findChildViewById(rootView, id);
            if (yearBegin == null) {
                break missingId;
            }

            id = R.id.pickerLayout;
            LinearLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickerLayout == null) {
                break missingId;
            }

            id = R.id.dateSeparator;
            TextView dateSeparator = ViewBindings.findChildViewById(rootView, id);
            if (dateSeparator == null) {
                break missingId;
            }

            id = R.id.daySeparator;
            TextView daySeparator = ViewBindings.findChildViewById(rootView, id);
            if (daySeparator == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.wvDay;
            DayWheelView wvDay = ViewBindings.findChildViewById(rootView, id);
            if (wvDay == null) {
                break missingId;
            }

            id = R.id.wvMonth;
            MonthWheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
            if (wvMonth == null) {
                break missingId;
            }

            id = R.id.wvYear;
            YearWheelView wvYear = ViewBindings.findChildViewById(rootView, id);
            if (wvYear == null) {
                break missingId;
            }

            return new PopupDateRangePickerBinding((ConstraintLayout) rootView, pickerLayout);
        }
        // getResourceName gives a full name like package:id/wvMonth for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
