/*
 * Copies the doctor-advice field of the take-picture fragment into its prescription request after
 * every edit, with no trimming or checks, so the request holds the field's latest text.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class DoctorAdviceWatcher implements TextWatcher {
    public final PrescriptionTakePictureFragment fragment;

    public DoctorAdviceWatcher(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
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
        // String.valueOf turns a null getText result into the string "null" instead of throwing;
        // an empty field gives "".
        String strValueOf = String.valueOf(((ClearEditText) this.fragment.findView(R.id.etDoctorAdvice)).getText());
        this.fragment.getPrescriptionReq().setDoctor_advice(strValueOf);
    }
}
