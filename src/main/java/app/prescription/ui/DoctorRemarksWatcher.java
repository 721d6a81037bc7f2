/*
 * Copies the hospital-remarks field of the take-picture fragment into the request's doc remark
 * after each edit; the text is stored as typed, surrounding spaces included, and no other state is
 * touched.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class DoctorRemarksWatcher implements TextWatcher {
    public final PrescriptionTakePictureFragment fragment;

    public DoctorRemarksWatcher(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
        this.fragment = prescriptionTakePictureFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null getText result into "null" instead of throwing; an empty
        // field is stored as "".
        String strValueOf = String.valueOf(((ClearEditText) this.fragment.findView(R.id.etHospitalRemarks)).getText());
        this.fragment.getPrescriptionReq().setDoc_remark(strValueOf);
    }
}
