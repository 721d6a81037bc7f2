// Stand-in for zyyoona7 MonthWheelView (unserved library): a wheel of the months 1 to 12
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class MonthWheelView extends WheelView<Integer> {

    public MonthWheelView(Context context) { this(context, null); }

    public MonthWheelView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MonthWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(m);
        setData(months);
    }

    public void setSelectedMonth(int month) { setSelectedMonth(month, false); }

    public void setSelectedMonth(int month, boolean smooth) { setSelectedItemPosition(month - 1, smooth); }

    public int getSelectedMonth() { return getSelectedItemPosition() + 1; }
}
