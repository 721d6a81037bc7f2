/*
 * Keeps the prescription request's buy description in step with the etPrescriptionBuyDesc field
 * and refreshes the send button after every edit. Only afterTextChanged does any work; the other
 * two callbacks are empty.
 */
package prescription.suggest;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

import kotlin.text.StringsKt;

public final class BuyDescWatcher implements TextWatcher {
    public final PrescriptionSuggestActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public BuyDescWatcher(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        PrescriptionSuggestActivity prescriptionSuggestActivity = this.activity;
        // The text is read back from the cached view rather than from the Editable argument, so
        // this works only while attached to that same field.
        EditText editText = (EditText) prescriptionSuggestActivity.findViewCached(R.id.etPrescriptionBuyDesc);
        // Leading and trailing whitespace is trimmed before storing, so input made only of spaces
        // is stored as an empty string.
        prescriptionSuggestActivity.getPrescriptionReq().setBuy_desc(StringsKt.trim(editText.getText().toString()).toString());
        // Called after the setter, so any read of the request inside refreshSendButton sees the
        // new description.
        this.activity.refreshSendButton();
    }
}
