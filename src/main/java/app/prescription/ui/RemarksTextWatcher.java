/*
 * Copies the hospital remarks field into the prescription request's doctor remark on every edit.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import com.calriria.doctor.view.edittext.ClearEditText;

import kotlin.text.StringsKt;

public final class RemarksTextWatcher implements TextWatcher {
    public final PrescriptionSuggestFragment fragment;

    public RemarksTextWatcher(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads etHospitalRemarks rather than the Editable argument, turns it into a string and
        // trims both ends, so " urgent " is stored as "urgent"; the other two callbacks do
        // nothing.
        this.fragment.getPrescriptionReq().setDoc_remark(StringsKt.trim(String.valueOf(((ClearEditText) this.fragment.findView(R.id.etHospitalRemarks)).getText())).toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
