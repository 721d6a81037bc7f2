/*
 * Keeps the per-dose field of the suggest fragment in step with its prescription request. After
 * each edit the field text is parsed and, when the result is positive, stored as the times
 * capacity and the displayed price is recomputed.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util4.CommonUtils;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class AssistTimesWatcher implements TextWatcher {
    public final PrescriptionSuggestFragment fragment;

    public AssistTimesWatcher(PrescriptionSuggestFragment prescriptionSuggestFragment) {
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
        String strS = ((EditText) this.fragment.findView(R.id.etAssistPerTimesDose)).getText().toString();
        int times = CommonUtils.parseIntSafe(strS);
        // Only positive values are applied, so a result of zero or below leaves the stored
        // capacity and the price as they were.
        if (times > 0) {
            this.fragment.getPrescriptionReq().setTimes_capacity(times);
            this.fragment.updatePrice();
        }
    }
}
