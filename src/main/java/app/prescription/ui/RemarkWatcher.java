/*
 * Copies the remarks field of the take-picture fragment into the request's remark after every
 * edit; the text is stored as typed, with no trimming, and nothing else is updated.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class RemarkWatcher implements TextWatcher {
    public final PrescriptionTakePictureFragment fragment;

    public RemarkWatcher(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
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
        String strValueOf = String.valueOf(((ClearEditText) this.fragment.findView(R.id.remarksEdit)).getText());
        this.fragment.getPrescriptionReq().setRemark(strValueOf);
    }
}
