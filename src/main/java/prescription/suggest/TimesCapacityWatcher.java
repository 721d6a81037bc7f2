/*
 * Turns the etAssistPerTimesDose text into an integer times capacity on the request and refreshes
 * the ointment day description.
 */
package prescription.suggest;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util4.CommonUtils;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class TimesCapacityWatcher implements TextWatcher {
    public final PrescriptionSuggestActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public TimesCapacityWatcher(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = ((EditText) this.activity.findViewCached(R.id.etAssistPerTimesDose)).getText().toString();
        // Uses parseIntSafe rather than the Integer.parseInt of the day watchers. Example: text 3
        // stores 3 and updates the description, while text 0 leaves both as they were.
        int times = CommonUtils.parseIntSafe(text);
        // Only positive doses are taken over
        if (times > 0) {
            // Empty, zero or unparsable input keeps the previous times_capacity and skips the day
            // description update.
            this.activity.getPrescriptionReq().setTimes_capacity(times);
            // Runs after the setter, so the description update sees the new capacity.
            this.activity.updateOintmentDayDesc();
        }
    }
}
