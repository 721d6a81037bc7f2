/*
 * Forwards each radio-group change to the owning satisfaction view, passing the checked button
 * rather than its id.
 */
package app.listener;

import evaluation.SatisfactionView;

import android.widget.RadioButton;
import android.widget.RadioGroup;

// 单选按钮变化监听器
public final class SelectionChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SatisfactionView owner;
    public SelectionChangeListener(SatisfactionView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // After the group is cleared the id is -1, so findViewById returns null and the owner
        // receives null.
        owner.onRadioButtonChecked((RadioButton) radioGroup.findViewById(checkedId));
    }
}
