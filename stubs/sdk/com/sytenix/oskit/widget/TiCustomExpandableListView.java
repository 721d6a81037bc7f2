// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): an ExpandableListView that shows all its rows (for use inside a scrolling list).
package com.sytenix.oskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class TiCustomExpandableListView extends ExpandableListView {
    public TiCustomExpandableListView(Context context) {
        super(context);
    }

    public TiCustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
