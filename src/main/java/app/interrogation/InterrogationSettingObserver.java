/*
 * Whenever the observed value changes, whatever its content, asks the screen's view model to fetch
 * its configuration again, passing false to fetchConfig.
 */
package app.interrogation;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity;

public final class InterrogationSettingObserver implements Observer<Object> {
    public final InterrogationSettingActivity activity;

    public InterrogationSettingObserver(InterrogationSettingActivity interrogationSettingActivity) {
        this.activity = interrogationSettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.getMViewModel().fetchConfig(false);
    }
}
