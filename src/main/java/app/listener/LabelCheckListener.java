/*
 * Keeps one option's selected labels in step with a label checkbox and writes them into that
 * option's stored result. Each change adds or removes this listener's label, then looks up the
 * owner's result object by the adapter's option name and rebuilds its "label" array from the
 * selection in order.
 */
package app.listener;

import jalviren.EvaluatingDialog;

import android.widget.CompoundButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 标签复选框选中监听器
public final class LabelCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EvaluatingDialog.OptionViewHolder.LabelAdapter.LabelViewHolder holder;
    public final String label;
    public LabelCheckListener(EvaluatingDialog.OptionViewHolder.LabelAdapter.LabelViewHolder holder, String str) {
        this.holder = holder;
        this.label = str;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            holder.adapter.optionViewHolder.selectedLabels.add(label);
        } else {
            holder.adapter.optionViewHolder.selectedLabels.remove(label);
        }
        
        // If no result object is stored for this option, the selection still changes but nothing
        // is written.
        JSONObject jSONObject = (JSONObject) holder.adapter.optionViewHolder.getOwner().optionResults.get(holder.adapter.optionName);
        if (jSONObject != null) {
            try {
                // A new array replaces the old "label" value on each change, so unchecked labels
                // disappear from the result instead of lingering.
                JSONArray jSONArray = new JSONArray();
                for (int i = 0; i < holder.adapter.optionViewHolder.selectedLabels.size(); i++) {
                    jSONArray.put(holder.adapter.optionViewHolder.selectedLabels.get(i));
                }
                jSONObject.put("label", jSONArray);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
