/*
 * Keeps the request's return time equal to the etNoticeDay field text, limited to at most 100.
 */
package prescription.suggest;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class NoticeDayWatcher implements TextWatcher {
    public final PrescriptionSuggestActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public NoticeDayWatcher(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: typing 150 sets the text to 100 and returns, and the nested run then stores
        // 100. An empty field skips the parse and stores the empty string.
        String text = ((EditText) this.activity.findViewCached(R.id.etNoticeDay)).getText().toString();
        // Values above 100 are capped; setText runs this watcher again
        if ((text.length() > 0) && Integer.parseInt(text) > 100) {
            ((EditText) this.activity.findViewCached(R.id.etNoticeDay)).setText("100");
            return;
        }
        // The raw text is stored rather than the parsed number, so 007 passes the check as 7 but
        // is kept as typed.
        this.activity.getPrescriptionReq().setReturn_time(text);
    }
}
