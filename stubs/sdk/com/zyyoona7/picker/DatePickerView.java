// Stand-in for zyyoona7 DatePickerView (unserved library): year, month and day wheels side by side
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;

public class DatePickerView extends LinearLayout {
    private final YearWheelView yearWv;
    private final MonthWheelView monthWv;
    private final DayWheelView dayWv;

    public DatePickerView(Context context) { this(context, null); }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWv = new YearWheelView(context);
        monthWv = new MonthWheelView(context);
        dayWv = new DayWheelView(context);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(yearWv, lp);
        addView(monthWv, new LayoutParams(lp));
        addView(dayWv, new LayoutParams(lp));
        yearWv.setOnItemSelectedListener((w, d, p) -> dayWv.setYearAndMonth(yearWv.getSelectedYear(), monthWv.getSelectedMonth()));
        monthWv.setOnItemSelectedListener((w, d, p) -> dayWv.setYearAndMonth(yearWv.getSelectedYear(), monthWv.getSelectedMonth()));
    }

    public YearWheelView getYearWv() { return yearWv; }
    public MonthWheelView getMonthWv() { return monthWv; }
    public DayWheelView getDayWv() { return dayWv; }
}
