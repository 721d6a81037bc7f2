/*
 * Click handler that shows the activity's number popup. The clicked view is not used, and the
 * popup is fetched from the activity on every click rather than held here.
 */
package app.calderen;

import android.view.View;

import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity;
import com.calriria.doctor.view.popup.SingleChoosePopup;

public final class SingleChoiceClickListener implements View.OnClickListener {
    public final CaldeRenSettingActivity activity;

    public SingleChoiceClickListener(CaldeRenSettingActivity caldeRenSettingActivity) {
        this.activity = caldeRenSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getNumberPopup().show();
    }
}
