// Stand-in for zyyoona7 YearWheelView (unserved library): a wheel of years
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearWheelView extends WheelView<Integer> {
    private int start;
    private int end;

    public YearWheelView(Context context) { this(context, null); }

    public YearWheelView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public YearWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int now = Calendar.getInstance().get(Calendar.YEAR);
        setYearRange(1900, now + 100);
        setSelectedYear(now);
    }

    public void setYearRange(int start, int end) {
        this.start = start;
        this.end = end;
        List<Integer> years = new ArrayList<>();
        for (int y = start; y <= end; y++) years.add(y);
        setData(years);
    }

    public void setSelectedYear(int year) { setSelectedYear(year, false); }

    public void setSelectedYear(int year, boolean smooth) { setSelectedItemPosition(year - start, smooth); }

    public int getSelectedYear() {
        Integer y = getSelectedItemData();
        return y == null ? start : y;
    }
}
