/*
 * Shared stateless observer that forwards each emitted PrescriptionUse.UseBean to the EventBus
 * channel "DRUG_USAGE_POPUP_UPDATE_ITEM"; a value of another type fails the cast.
 */
package prescription.takepicture;

import androidx.lifecycle.Observer;

import app.chat.EventBus;

import com.calriria.doctor.data.PrescriptionUse;

public final class DrugUsageObserver2 implements Observer {
    public static final DrugUsageObserver2 INSTANCE = new DrugUsageObserver2();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PrescriptionUse.UseBean useBean = (PrescriptionUse.UseBean) obj;
        EventBus.with("DRUG_USAGE_POPUP_UPDATE_ITEM").post(useBean);
    }
}
