/*
 * Mirrors the prescription-name field into the suggest fragment's prescription request after every
 * edit, then asks the fragment to refresh its send button so it reflects the new name.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

import kotlin.text.StringsKt;

public final class PrescriptionNameWatcher implements TextWatcher {
    public final PrescriptionSuggestFragment fragment;

    public PrescriptionNameWatcher(PrescriptionSuggestFragment prescriptionSuggestFragment) {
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
        // Kotlin's trim drops leading and trailing whitespace, so " cold remedy " is stored as
        // "cold remedy" while the field keeps the spaces.
        fragment.getPrescriptionReq().setPre_name(StringsKt.trim((CharSequence) ((EditText) fragment.findView(R.id.etPrescriptionName)).getText().toString()).toString());
        // Runs after the setter so the button update sees the trimmed name already in the request.
        fragment.updateSendButton();
    }
}
