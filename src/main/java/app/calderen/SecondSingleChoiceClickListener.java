/*
 * Click handler that shows the activity's period popup, cast to SingleChoosePopup. The view passed
 * to onClick is ignored, so one instance can serve several views.
 */
package app.calderen;

import android.view.View;

import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity;
import com.calriria.doctor.view.popup.SingleChoosePopup;

public final class SecondSingleChoiceClickListener implements View.OnClickListener {
    public final CaldeRenSettingActivity activity;

    public SecondSingleChoiceClickListener(CaldeRenSettingActivity caldeRenSettingActivity) {
        this.activity = caldeRenSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        ((SingleChoosePopup) this.activity.getPeriodPopup()).show();
    }
}
