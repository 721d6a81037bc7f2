/*
 * Mirrors the etHospitalRemarks field into the prescription request's doc_remark: after every edit
 * the field's current text is copied through getPrescriptionReq. The before-change and on-change
 * callbacks do nothing.
 */
package prescription.takepicture;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class HospitalRemarkTextWatcher implements TextWatcher {
    public final PrescriptionTakePictureActivity activity;

    public HospitalRemarkTextWatcher(PrescriptionTakePictureActivity prescriptionTakePictureActivity) {
        this.activity = prescriptionTakePictureActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The text comes from the cached view rather than the Editable argument, converted to a
        // String.
        this.activity.getPrescriptionReq().setDoc_remark(String.valueOf(((ClearEditText) this.activity.findViewCached(R.id.etHospitalRemarks)).getText()));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
