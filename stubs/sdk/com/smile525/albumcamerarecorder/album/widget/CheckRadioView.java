// Stand-in for AlbumCameraRecorder's CheckRadioView: the "original picture" check mark.
package com.smile525.albumcamerarecorder.album.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stores the checked flag and mirrors it into the view's selected state; no check-mark image is
 * set here.
 */
public class CheckRadioView extends AppCompatImageView {
    private boolean checked;

    public CheckRadioView(Context context) {
        this(context, null);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean enable) {
        checked = enable;
        setSelected(enable);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setColor(int color) {
        setColorFilter(color);
    }
}
