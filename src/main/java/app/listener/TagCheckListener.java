/*
 * Keeps the owning view's selected-tag collection in step with one tag checkbox: checking adds
 * this listener's tag, unchecking removes it.
 */
package app.listener;

import evaluation.SatisfactionView;

import android.widget.CompoundButton;

// 复选框选中监听器
public final class TagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SatisfactionView.TagAdapter outerItem;
    public final String tag;
    public TagCheckListener(SatisfactionView.TagAdapter outerItem, String str) {
        this.outerItem = outerItem;
        this.tag = str;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The collection lives on the adapter's owner, so every listener built with the same
            // adapter edits one shared selection.
            outerItem.owner.selectedTags.add(tag);
        } else {
            outerItem.owner.selectedTags.remove(tag);
        }
    }
}
