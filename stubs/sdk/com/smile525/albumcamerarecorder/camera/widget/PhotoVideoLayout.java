// Stand-in for AlbumCameraRecorder's PhotoVideoLayout: the capture buttons and tip line under the camera
// (a camera is a device; obfuscated names as the code uses them).
package com.smile525.albumcamerarecorder.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PhotoVideoLayout extends FrameLayout {
    /** the view holder */
    public ViewHolder c;
    /** the operate listener */
    public Object f;
    private boolean confirmEnable = true;
    private boolean clickOrLongEnable = true;

    public static class ViewHolder {
        /** the record button */
        public RecordButton d;
        /** the section-record switch */
        public TextView f;
    }

    /** the record button */
    public static class RecordButton extends View {
        private boolean sectionMode;

        public RecordButton(Context context) {
            super(context);
        }

        public void setSectionMode(boolean sectionMode) {
            this.sectionMode = sectionMode;
        }

        public boolean isSectionMode() {
            return sectionMode;
        }
    }

    public PhotoVideoLayout(Context context) {
        this(context, null);
    }

    public PhotoVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new ViewHolder();
        c.d = new RecordButton(context);
        c.f = new TextView(context);
        c.f.setTag("0");
        addView(c.d);
        addView(c.f);
    }

    public void setTipAlphaAnimation(String tip) {
        c.f.setText(tip);
        c.f.setAlpha(1f);
        c.f.animate().alpha(0f).setStartDelay(1500).setDuration(500).start();
    }

    public void setConfirmEnable(boolean enable) {
        confirmEnable = enable;
    }

    public void setClickOrLongEnable(boolean enable) {
        clickOrLongEnable = enable;
    }
}
