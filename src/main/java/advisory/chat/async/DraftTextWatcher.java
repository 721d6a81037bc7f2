/*
 * Saves the chat input as a draft after each edit unless the consult status is 5, in which case
 * nothing happens. Blank input (only whitespace after trimming) hands a DraftKeyLogger to the
 * background executor instead. Otherwise a Draft holding the trimmed text and a rounded timestamp
 * goes to DraftCacheSaver. Only afterTextChanged does any work.
 */
package advisory.chat.async;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.config.CacheStamp;
import app.startup.AppExecutors;

import com.calriria.doctor.data.Draft;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

import kotlin.text.StringsKt;

public final class DraftTextWatcher implements TextWatcher {
    public final ChatActivity activity;
    public final AppCompatEditText inputView;

    public DraftTextWatcher(ChatActivity chatActivity, AppCompatEditText appCompatEditText) {
        this.activity = chatActivity;
        this.inputView = appCompatEditText;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        AppCompatEditText appCompatEditText = this.inputView;
        if (this.activity.getConsultStatus() != 5) {
            if (StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString().length() == 0) {
                AppExecutors.runInBackground(new DraftKeyLogger(this.activity));
                return;
            }
            // Integer division drops the milliseconds before CacheStamp.timestamp is added as
            // seconds: 12,345 ms gives 12, plus an offset of 3 gives 15, which is stored as
            // 15,000.
            Draft draft = new Draft(1000 * (System.currentTimeMillis() / 1000 + CacheStamp.timestamp), StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString());
            AppExecutors.runInBackground(new DraftCacheSaver(this.activity, draft));
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
