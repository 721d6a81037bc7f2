/*
 * Observes the save result of the consultation settings. On any emission it shows a "saved
 * successfully" toast, posts an empty string on "REFRESH_CONSULT_SETTING" so listeners can reload,
 * and finishes the activity.
 */
package app.calderen;

import androidx.lifecycle.Observer;

import app.chat.EventBus;
import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity;

public final class SettingSavedObserver implements Observer {
    public final CaldeRenSettingActivity activity;

    public SettingSavedObserver(CaldeRenSettingActivity caldeRenSettingActivity) {
        this.activity = caldeRenSettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Empty empty = (Empty) obj;
        this.activity.showToast("保存成功");
        EventBus.get("REFRESH_CONSULT_SETTING").post("");
        this.activity.finish();
    }
}
