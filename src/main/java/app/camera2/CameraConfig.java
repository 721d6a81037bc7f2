/*
 * Holds camera settings as static fields shared by the whole process, so every instance, including
 * INSTANCE and its alias DEFAULT, sees the same values. ConfigInitializer resets these fields to
 * the defaults written here, and hasListener only checks whether the static listener is set.
 */
package app.camera2;

import com.smile525.albumcamerarecorder.R;

import java.util.Set;

import mediatype.MediaType;

// NOTE: 用户操作相机的相关配置。
public final class CameraConfig {

    public static capture.CaptureListener listener;
    public static int captureIcon = R.mipmap.ti_capture;
    public static imageloader.ImageLoader imageLoader;

    // <editor-fold desc="闪光灯功能">
    public static int flashOnIcon = R.drawable.ic_flash_on;
    public static int flashOffIcon = R.drawable.ic_flash_off;
    public static int flashAutoIcon = R.drawable.ic_flash_auto;
    // </editor-fold>

    public static int mode = 259;

    public static int maxCount = 10;

    public static int minDurationMs = 1500;

    public static int defaultIndex = -1;

    public static Set<? extends MediaType> selectableItems;

    public static final CameraConfig INSTANCE = new CameraConfig();
    public static final CameraConfig DEFAULT = CameraConfig.INSTANCE;

    public final boolean hasListener() {
        return listener != null;
    }
}
