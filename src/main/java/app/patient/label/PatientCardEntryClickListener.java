/*
 * A click listener for a patient card's entry view. Its body matches PatientCardClickListener:
 * both call the same binder listener with the same arguments, so that listener cannot tell which
 * of the two views was clicked.
 */
package app.patient.label;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.calriria.doctor.data.WelveTra;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PatientCardEntryClickListener implements View.OnClickListener {
    public final WelveTra.Patient patient;
    public final PatientLabelBinder binder;
    public final QuickViewBindingItemBinder.BinderVBHolder holder;

    public PatientCardEntryClickListener(WelveTra.Patient patient,
                                  PatientLabelBinder binder,
                                  QuickViewBindingItemBinder.BinderVBHolder holder) {
        this.patient = patient;
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Only enabled patients pass, and nothing runs when the binder has no listener.
        if (patient.isEnable()) {
            Function2<Integer, WelveTra.Patient, Unit> listenerFn = binder.getListener();
            if (listenerFn != null) {
                // The layout position is taken at click time, so it stays correct after items
                // move.
                listenerFn.invoke(holder.getLayoutPosition(), patient);
            }
        }
    }
}
