// Stand-in for superrtc's VideoView (Easemob legacy call SDK): the surface a call's video is drawn on; a device, so it draws nothing.
package com.superrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoView extends SurfaceView {
    public enum EMCallViewScaleMode {
        EMCallViewScaleModeAspectFit, EMCallViewScaleModeAspectFill
    }

    private EMCallViewScaleMode scaleMode = EMCallViewScaleMode.EMCallViewScaleModeAspectFit;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EMCallViewScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(EMCallViewScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }
}
