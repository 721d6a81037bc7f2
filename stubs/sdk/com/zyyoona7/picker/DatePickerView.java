// Stand-in for zyyoona7 DatePickerView (unserved library): year, month and day wheels side by side
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;

/**
 * The year, month and day labels are never drawn here and setLabelTextSize has an empty body,
 * unlike the library's DatePickerView, which shows label text beside the wheels and sizes it
 * through that call.
 */
public class DatePickerView extends LinearLayout {
    // the year, month and day wheels (the names the app's code uses)
    public final YearWheelView c;
    public final MonthWheelView d;
    public final DayWheelView e;
    private final YearWheelView yearWv;
    private final MonthWheelView monthWv;
    private final DayWheelView dayWv;
    private Date maxDate;

    public DatePickerView(Context context) { this(context, null); }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWv = new YearWheelView(context);
        monthWv = new MonthWheelView(context);
        dayWv = new DayWheelView(context);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        c = yearWv;
        d = monthWv;
        e = dayWv;
        addView(yearWv, lp);
        addView(monthWv, new LayoutParams(lp));
        addView(dayWv, new LayoutParams(lp));
        yearWv.setOnItemSelectedListener((w, v, p) -> onDateChanged());
        monthWv.setOnItemSelectedListener((w, v, p) -> onDateChanged());
        dayWv.setOnItemSelectedListener((w, v, p) -> onDateChanged());
    }

    private void onDateChanged() {
        dayWv.setYearAndMonth(yearWv.getSelectedYear(), monthWv.getSelectedMonth());
        if (maxDate != null && getSelectedDate().after(maxDate)) {
            Calendar c = Calendar.getInstance();
            c.setTime(maxDate);
            setSelectedYear(c.get(Calendar.YEAR));
            setSelectedMonth(c.get(Calendar.MONTH) + 1);
            setSelectedDay(c.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** the text size of the wheels' labels (this stand-in draws no labels) */
    public void setLabelTextSize(float size) {}

    /** the latest date that can be picked; a later choice goes back to it */
    public void setMaxDate(Date date) {
        maxDate = date;
        if (date != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            yearWv.setYearRange(1900, c.get(Calendar.YEAR));
            onDateChanged();
        }
    }

    public void setSelectedYear(int year) { yearWv.setSelectedYear(year); dayWv.setYearAndMonth(year, monthWv.getSelectedMonth()); }
    public void setSelectedMonth(int month) { monthWv.setSelectedMonth(month); dayWv.setYearAndMonth(yearWv.getSelectedYear(), month); }
    public void setSelectedDay(int day) { dayWv.setSelectedDay(day); }

    /** the picked day, at midnight */
    public Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWv.getSelectedYear(), monthWv.getSelectedMonth() - 1, dayWv.getSelectedDay());
        return c.getTime();
    }

    public YearWheelView getYearWv() { return yearWv; }
    public MonthWheelView getMonthWv() { return monthWv; }
    public DayWheelView getDayWv() { return dayWv; }
}
