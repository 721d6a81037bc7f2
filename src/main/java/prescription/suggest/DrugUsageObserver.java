/*
 * Relays each delivered usage bean to the DRUG_USAGE_POPUP_UPDATE_ITEM event channel; the shared
 * INSTANCE holds no state.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import app.chat.EventBus;
import com.calriria.doctor.data.PrescriptionUse;

public final class DrugUsageObserver implements Observer {
    public static final DrugUsageObserver INSTANCE = new DrugUsageObserver();

    @Override
    public final void onChanged(Object obj) {
        EventBus.with("DRUG_USAGE_POPUP_UPDATE_ITEM").post((PrescriptionUse.UseBean) obj);
    }
}
