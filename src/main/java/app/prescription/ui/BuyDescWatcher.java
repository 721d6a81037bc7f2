/*
 * Mirrors the buy-description field into the suggest fragment's prescription request after every
 * edit, then asks the fragment to refresh its send button so it reflects the new text.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

import kotlin.text.StringsKt;

public final class BuyDescWatcher implements TextWatcher {
    public final PrescriptionSuggestFragment fragment;

    public BuyDescWatcher(PrescriptionSuggestFragment prescriptionSuggestFragment) {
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
        // Kotlin's trim drops leading and trailing whitespace, so "  two boxes " is stored as "two
        // boxes" while the field itself keeps the spaces.
        fragment.getPrescriptionReq().setBuy_desc(StringsKt.trim((CharSequence) ((EditText) fragment.findView(R.id.etPrescriptionBuyDesc)).getText().toString()).toString());
        // Runs after the setter so the button update sees the trimmed value already in the
        // request.
        fragment.updateSendButton();
    }
}
