/*
 * Keeps the prescription request's doctor advice in step with the advice field as the user types.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

import kotlin.text.StringsKt;

public final class DoctorAdviceTextWatcher implements TextWatcher {
    public final PrescriptionSuggestFragment fragment;

    public DoctorAdviceTextWatcher(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The text is read from the etDoctorAdvice view, not the Editable, and trimmed at both
        // ends, so "  rest  " is stored as "rest"; the other two callbacks do nothing.
        this.fragment.getPrescriptionReq().setDoctor_advice(StringsKt.trim(((EditText) this.fragment.findView(R.id.etDoctorAdvice)).getText().toString()).toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
