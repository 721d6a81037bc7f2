/*
 * On any emission, hides the soft keyboard for the hosting activity and then refreshes the
 * suggestion fragment; the emitted value is not read.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class SuggestRefreshObserver implements Observer<Object> {
    public final PrescriptionSuggestFragment fragment;

    public SuggestRefreshObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // requireActivity() throws if the fragment is not attached to an activity.
        KeyboardUtils.hideSoftInput(this.fragment.requireActivity());
        this.fragment.refresh();
    }
}
