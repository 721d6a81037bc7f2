/*
 * Copies each selection change from the edit box into the activity's cursorPosition field, logging
 * the index first, so the activity holds the latest caret offset without acting on it.
 */
package app.advisory.voice;

import com.blankj.utilcode.util.LogUtils;
import com.calriria.doctor.ui.advisory.chat.voice.EditVoiceActivity;
import com.calriria.doctor.view.edittext.SelectionEditText;

/**
 * 选区变更 → 仅记录光标位置，不直接做任何事。
 */
public final class VoiceSelectionListener implements SelectionEditText.SelectionListener {
    public final EditVoiceActivity activity;

    public VoiceSelectionListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(int index) {
        LogUtils.e("--onSelectionChanged->" + index);
        // 光标位于开头时记为 -1
        activity.cursorPosition = (index == 0) ? -1 : index;
    }
}
