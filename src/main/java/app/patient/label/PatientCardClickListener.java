/*
 * A click listener for one patient card. It forwards the card's adapter position and its patient
 * to the binder's listener function, but only for an enabled patient and only when a listener is
 * set.
 */
package app.patient.label;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.calriria.doctor.data.WelveTra;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PatientCardClickListener implements View.OnClickListener {
    public final WelveTra.Patient patient;
    public final PatientLabelBinder binder;
    public final QuickViewBindingItemBinder.BinderVBHolder holder;

    public PatientCardClickListener(WelveTra.Patient patient,
                             PatientLabelBinder binder,
                             QuickViewBindingItemBinder.BinderVBHolder holder) {
        this.patient = patient;
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Clicks on a disabled patient are dropped without calling anything.
        if (patient.isEnable()) {
            Function2<Integer, WelveTra.Patient, Unit> listenerFn = binder.getListener();
            if (listenerFn != null) {
                // The position is read from the holder at click time rather than at bind time, so
                // it reflects items that moved after binding.
                listenerFn.invoke(holder.getLayoutPosition(), patient);
            }
        }
    }
}
