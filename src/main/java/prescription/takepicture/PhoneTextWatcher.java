/*
 * Mirrors the etPhone field into the prescription request and refreshes the send button after
 * every edit. Once the text is exactly 11 characters and fees are enabled, it first hides the
 * keyboard and asks the view model to load the patient with that phone.
 */
package prescription.takepicture;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class PhoneTextWatcher implements TextWatcher {
    public final PrescriptionTakePictureActivity activity;

    public PhoneTextWatcher(PrescriptionTakePictureActivity prescriptionTakePictureActivity) {
        this.activity = prescriptionTakePictureActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A complete 11-digit phone number triggers a patient lookup
        if (editable != null && editable.toString().length() == 11 && this.activity.getFeeEnabled()) {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput((ClearEditText) this.activity.findViewCached(R.id.etPhone));
            this.activity.getViewModel().loadPatientByPhone(editable.toString());
        }
        // The phone is stored on every edit, partial numbers included, and after any lookup has
        // been requested.
        this.activity.getPrescriptionReq().setPhone(String.valueOf(((ClearEditText) this.activity.findViewCached(R.id.etPhone)).getText()));
        // The button refresh runs after the phone is stored, so it sees the new value.
        this.activity.refreshSendButton();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
