package app.audio.player;

import android.text.Editable;
import android.text.TextWatcher;

import com.sytenix.oslib.model.form.FormBean;

/** Writes each edit of a form field into the FormBean it was bound to. */
public final class FormTextWatcher implements TextWatcher {
    private final FormBean formBean;

    public FormTextWatcher(FormBean formBean) {
        this.formBean = formBean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        formBean.setContent(s == null ? "" : s.toString());
    }
}
