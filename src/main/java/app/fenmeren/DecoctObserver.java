/*
 * Stores the list from each new Decoct value in the activity's decoctList field, then opens the
 * decoct selection popup. The list is set before the popup is shown.
 */
package app.fenmeren;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Decoct;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;

public final class DecoctObserver implements Observer {
    public final FenmeRenActivity activity;

    public DecoctObserver(FenmeRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Decoct value = (Decoct) o;
        activity.decoctList = value.getList();
        FenmeRenActivity.showDecoctSelectPopup(this.activity);
    }
}
