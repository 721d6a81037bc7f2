/*
 * Watches the phone field on the take-picture screen, copies its text into the prescription
 * request and refreshes the send button after every edit.
 */
package app.prescription.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class PhoneTextWatcher implements TextWatcher {
    public final PrescriptionTakePictureFragment fragment;

    public PhoneTextWatcher(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
        this.fragment = prescriptionTakePictureFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A lookup starts only when the text is exactly 11 characters long and the fragment
        // reports itself initialized; at 10 or 12 characters nothing is requested, and each time
        // the text gets back to 11 a new lookup fires.
        if (editable != null && editable.toString().length() == 11) {
            PrescriptionTakePictureFragment prescriptionTakePictureFragment = this.fragment;
            if (prescriptionTakePictureFragment.getInitialized()) {
                // The keyboard is hidden before the view model looks the patient up by phone.
                KeyboardUtils.hideSoftInput((ClearEditText) prescriptionTakePictureFragment.findView(R.id.etPhone));
                this.fragment.getViewModel().loadPatientByPhone(editable.toString());
            }
        }
        // This runs after every edit, whether or not a lookup started, so the request holds the
        // field's current text before the send button is refreshed.
        this.fragment.getPrescriptionReq().setPhone(String.valueOf(((ClearEditText) this.fragment.findView(R.id.etPhone)).getText()));
        this.fragment.refreshSendButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
