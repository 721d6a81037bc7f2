/*
 * Click handler that opens the activity's start-time popup, cast to CaldeRenTimeSelectPopup.
 * SecondTimeSelectClickListener does the same for the end-time popup, and both keep the activity
 * for their whole lifetime.
 */
package app.calderen;

import android.view.View;

import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity;
import com.calriria.doctor.ui.main.home.interrogation.free.popup.CaldeRenTimeSelectPopup;

public final class TimeSelectClickListener implements View.OnClickListener {
    public final CaldeRenSettingActivity activity;

    public TimeSelectClickListener(CaldeRenSettingActivity caldeRenSettingActivity) {
        this.activity = caldeRenSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        ((CaldeRenTimeSelectPopup) this.activity.getStartTimePopup()).show();
    }
}
