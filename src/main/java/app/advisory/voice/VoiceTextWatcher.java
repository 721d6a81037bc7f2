/*
 * Keeps the activity's textBuffer a mirror of the edit box: after each edit the buffer is emptied
 * and refilled with the box's whole current text, while the before and during callbacks do
 * nothing.
 */
package app.advisory.voice;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.databinding.ActivityEditVoiceBinding;
import com.calriria.doctor.ui.advisory.chat.voice.EditVoiceActivity;

/**
 * 文本变更后，把编辑框的当前文本同步到 activity 的文本缓冲。
 */
public final class VoiceTextWatcher implements TextWatcher {
    public final EditVoiceActivity activity;
    public final ActivityEditVoiceBinding binding;

    public VoiceTextWatcher(EditVoiceActivity activity, ActivityEditVoiceBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing first keeps the new text from being appended after the old copy.
        activity.textBuffer.setLength(0);
        activity.textBuffer.append(binding.editText.getText());
    }
}
