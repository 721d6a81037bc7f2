/*
 * Its constructor writes the default camera settings back into CameraConfig's static fields and
 * keeps CameraConfig.DEFAULT as settings. Building one discards values set earlier, including the
 * listener and selectable items, so custom settings must be applied after construction.
 */
package app.camera2;

import com.smile525.albumcamerarecorder.R;

// NOTE: 初始化相机的默认配置项。
public final class ConfigInitializer {

    public final CameraConfig settings;

    public ConfigInitializer() {
        this.settings = CameraConfig.DEFAULT;
        CameraConfig.selectableItems = null;
        CameraConfig.captureIcon = R.mipmap.ti_capture;

        // <editor-fold desc="Flash Icon">
        CameraConfig.flashOnIcon = R.drawable.ic_flash_on;
        CameraConfig.flashOffIcon = R.drawable.ic_flash_off;
        CameraConfig.flashAutoIcon = R.drawable.ic_flash_auto;
        // </editor-fold>

        CameraConfig.mode = 259;
        CameraConfig.maxCount = 10;
        CameraConfig.minDurationMs = 1500;
        CameraConfig.listener = null;
        CameraConfig.defaultIndex = -1;
    }
}
