/*
 * A single shared instance that reposts each received usage item, unchanged, on the
 * DRUG_USAGE_POPUP_UPDATE_ITEM EventBus key.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.PrescriptionUse;

import app.chat.EventBus;

public final class UsageItemObserver implements Observer<PrescriptionUse.UseBean> {
    public static final UsageItemObserver INSTANCE = new UsageItemObserver();

    @Override
    public final void onChanged(PrescriptionUse.UseBean useBean) {
        EventBus.get("DRUG_USAGE_POPUP_UPDATE_ITEM").post(useBean);
    }
}
