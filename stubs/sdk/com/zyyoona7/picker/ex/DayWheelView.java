// Stand-in for zyyoona7 DayWheelView (unserved library): a wheel of the days of a given month
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayWheelView extends WheelView<Integer> {

    public DayWheelView(Context context) { this(context, null); }

    public DayWheelView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public DayWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar now = Calendar.getInstance();
        setYearAndMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /** shows the days of [month] (1 to 12) of [year], keeping the selected day where it still exists */
    public void setYearAndMonth(int year, int month) {
        int day = getSelectedItemPosition() + 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= max; d++) days.add(d);
        setData(days);
        setSelectedItemPosition(Math.min(day, max) - 1);
    }

    public void setSelectedDay(int day) { setSelectedDay(day, false); }

    public void setSelectedDay(int day, boolean smooth) { setSelectedItemPosition(day - 1, smooth); }

    public int getSelectedDay() { return getSelectedItemPosition() + 1; }
}
