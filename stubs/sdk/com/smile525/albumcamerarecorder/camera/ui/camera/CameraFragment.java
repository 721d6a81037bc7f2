// Stand-in for AlbumCameraRecorder's CameraFragment (a camera is a device: plain; obfuscated names as used).
package com.smile525.albumcamerarecorder.camera.ui.camera;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.smile525.albumcamerarecorder.camera.widget.PhotoVideoLayout;

public class CameraFragment extends BaseCameraFragment<Object, Object, Object> {
    /** the view holder */
    public ViewHolder k;

    public static class ViewHolder {
        /** the frame whose children take clicks */
        public ChildClickableFrameLayout b;
        /** the flash and switch buttons */
        public View d;
        public View e;
        /** the capture buttons */
        public PhotoVideoLayout f;
        /** the camera */
        public Camera k;
    }

    public static class ChildClickableFrameLayout extends FrameLayout {
        private boolean childClickable = true;

        public ChildClickableFrameLayout(Context context) {
            super(context);
        }

        public void setChildClickable(boolean clickable) {
            childClickable = clickable;
        }
    }

    /** the camera view: a device, nothing is previewed or taken */
    public static class Camera extends View {
        private Object flash;
        private boolean front;

        public Camera(Context context) {
            super(context);
        }

        /** isOpened */
        public boolean f() {
            return false;
        }

        /** takePicture */
        public void l() {
        }

        /** toggleFacing */
        public void m() {
            front = !front;
        }

        public void setFlash(Object flash) {
            this.flash = flash;
        }
    }
}
