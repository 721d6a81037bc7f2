/*
 * FlexboxLayoutManager that caps the number of flex lines by trimming the line list it hands back
 * from getFlexLinesInternal.
 */
package com.calriria.doctor.ui.widget;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * <pre>
 *     desc   : 可以限制最多显示行数的 FlexboxLayoutManager
 * </pre>
 */
public class LinerFlexBoxLayoutManager extends FlexboxLayoutManager {
    public int maxLineCount = 0;

    public LinerFlexBoxLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final List<FlexLine> getFlexLinesInternal() {
        final List<FlexLine> flexLines = super.getFlexLinesInternal();
        int startIndex = flexLines.size();
        if (maxLineCount > 0 && startIndex > maxLineCount) {
            //将多余行删除，保留前面显示行
            flexLines.subList(maxLineCount, startIndex).clear();
        }
        return flexLines;
    }

}
