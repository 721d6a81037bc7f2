/*
 * Copies the etHospitalRemarks field into the request's doc remark after each edit, trimmed at
 * both ends.
 */
package prescription.suggest;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;
import com.calriria.doctor.view.edittext.ClearEditText;

import kotlin.text.StringsKt;

public final class HospitalRemarkWatcher implements TextWatcher {
    public final PrescriptionSuggestActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public HospitalRemarkWatcher(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        PrescriptionSuggestActivity prescriptionSuggestActivity = this.activity;
        // The ClearEditText text is turned into a string with String.valueOf, so a null text
        // becomes the string null instead of throwing. No send-button refresh follows, unlike the
        // name and buy-description watchers.
        prescriptionSuggestActivity.getPrescriptionReq().setDoc_remark(StringsKt.trim(String.valueOf(((ClearEditText) prescriptionSuggestActivity.findViewCached(R.id.etHospitalRemarks)).getText())).toString());
    }
}
