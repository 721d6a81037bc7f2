/*
 * Mirrors the etDoctorAdvice field into the prescription request's doctor advice after each edit,
 * trimmed of surrounding whitespace. Unlike the name and buy-description watchers, it does not
 * refresh the send button.
 */
package prescription.suggest;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

import kotlin.text.StringsKt;

public final class DoctorAdviceTextWatcher implements TextWatcher {
    public final PrescriptionSuggestActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public DoctorAdviceTextWatcher(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        PrescriptionSuggestActivity prescriptionSuggestActivity = this.activity;
        EditText editText = (EditText) prescriptionSuggestActivity.findViewCached(R.id.etDoctorAdvice);
        // If this watcher is attached to etDoctorAdvice, text set from code, as
        // DoctorAdviceEditObserver does, also reaches the request through here.
        prescriptionSuggestActivity.getPrescriptionReq().setDoctor_advice(StringsKt.trim(editText.getText().toString()).toString());
    }
}
