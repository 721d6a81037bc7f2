/*
 * Lifecycle observer that ignores the emitted value and, on every change, has the video-setting
 * activity's view model fetch the video settings again.
 */
package app.video.listener;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.video.VideoSettingActivity;

public final class VideoSettingUpdateObserver implements Observer {
    public final VideoSettingActivity activity;

    public VideoSettingUpdateObserver(VideoSettingActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.getViewModel().fetchVideoSetting();
    }
}
