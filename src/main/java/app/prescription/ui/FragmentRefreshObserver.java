/*
 * Treats every emission as a bare signal, ignoring its value, and asks the suggest fragment to
 * refresh through its static refreshFragment helper.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class FragmentRefreshObserver implements Observer<Object> {
    public final PrescriptionSuggestFragment fragment;

    public FragmentRefreshObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PrescriptionSuggestFragment.refreshFragment(this.fragment);
    }
}
