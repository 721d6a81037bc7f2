/*
 * Click handler that shows the setting activity's rule popup on any click of the bound view. The
 * cast means getRulePopup must return a CommonTextWithClosePopup, or the click throws.
 */
package app.calderen;

import android.view.View;

import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity;
import com.calriria.doctor.view.popup.CommonTextWithClosePopup;

public final class CommonPopupClickListener implements View.OnClickListener {
    public final CaldeRenSettingActivity activity;

    public CommonPopupClickListener(CaldeRenSettingActivity caldeRenSettingActivity) {
        this.activity = caldeRenSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        ((CommonTextWithClosePopup) this.activity.getRulePopup()).show();
    }
}
