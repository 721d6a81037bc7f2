/*
 * Radio-group listener that ignores every change, shared through one static instance wherever a
 * listener must be set.
 */
package app.listener;

import android.widget.RadioGroup;

// 空操作监听器
public final class NoOpCheckListener implements RadioGroup.OnCheckedChangeListener {
    public static final NoOpCheckListener instance = new NoOpCheckListener();

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    }
}
