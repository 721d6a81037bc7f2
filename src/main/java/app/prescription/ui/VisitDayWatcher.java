/*
 * Keeps the visit-day field and the suggest fragment's request visit time in step after each edit,
 * capping the entered number of days at 100 by rewriting the field.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class VisitDayWatcher implements TextWatcher {
    public final PrescriptionSuggestFragment fragment;

    public VisitDayWatcher(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is re-read from the field through the fragment rather than taken from the
        // editable argument.
        String strS = ((EditText) this.fragment.findView(R.id.etVisitDay)).getText().toString();
        // Values above 100 are reset to 100; the reset triggers this watcher again.
        if (strS.length() > 0 && Integer.parseInt(strS) > 100) {
            ((EditText) this.fragment.findView(R.id.etVisitDay)).setText("100");
        } else {
            // Only an empty string or values up to 100 reach the request; typing 250 first
            // rewrites the field to "100", and that second pass stores "100". The value is kept as
            // text.
            this.fragment.getPrescriptionReq().setVisit_time(strS);
        }
    }
}
