// Stand-in for XUpdate's NumberProgressBar: a download progress bar that shows its percentage.
package com.xuexiang.xupdate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * This bar only puts the percentage in its content description; XUpdate's bar draws it as text
 * beside the bar.
 */
public class NumberProgressBar extends ProgressBar {
    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        setContentDescription(progress + "%");
    }
}
