/*
 * Click handler that opens the activity's end-time popup. TimeSelectClickListener opens the
 * start-time popup in the same way, so the two listeners choose the start and end times.
 */
package app.calderen;

import android.view.View;

import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity;
import com.calriria.doctor.ui.main.home.interrogation.free.popup.CaldeRenTimeSelectPopup;

public final class SecondTimeSelectClickListener implements View.OnClickListener {
    public final CaldeRenSettingActivity activity;

    public SecondTimeSelectClickListener(CaldeRenSettingActivity caldeRenSettingActivity) {
        this.activity = caldeRenSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getEndTimePopup().show();
    }
}
