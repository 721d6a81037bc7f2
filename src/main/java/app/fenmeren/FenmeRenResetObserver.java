/*
 * On every change, runs PermissionConstants.INSTANCE through AppSession's runWithDoctor and then
 * calls saveDrugs on the activity. The delivered value itself is ignored.
 */
package app.fenmeren;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;

import app.config.AppSession;

public final class FenmeRenResetObserver implements Observer {
    public final FenmeRenActivity activity;

    public FenmeRenResetObserver(FenmeRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        AppSession.INSTANCE.runWithDoctor(PermissionConstants.INSTANCE);
        this.activity.saveDrugs();
    }
}
