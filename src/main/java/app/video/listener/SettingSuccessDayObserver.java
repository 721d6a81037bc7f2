/*
 * Lifecycle observer that, on any change and whatever the value, posts true under
 * KEY_VIDEO_RECEPTION_SETTING_SUCCESS on the event bus. Only after posting does it finish the
 * day-model activity.
 */
package app.video.listener;

import androidx.lifecycle.Observer;

import app.chat.EventBus;

import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity;

public final class SettingSuccessDayObserver implements Observer {
    public final VideoReceptionPeriodDayModelActivity activity;

    public SettingSuccessDayObserver(VideoReceptionPeriodDayModelActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        EventBus.get("KEY_VIDEO_RECEPTION_SETTING_SUCCESS").post(Boolean.TRUE);
        this.activity.finish();
    }
}
