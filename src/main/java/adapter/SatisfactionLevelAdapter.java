/*
 * Shows satisfaction levels as strings in one layout. The base bind override casts to
 * SatisfactionLevelViewHolder and delegates to a typed overload, which puts the level on the
 * holder's check box and attaches a SatisfactionClickListener carrying that holder and level.
 */
package adapter;

import viewholder.SatisfactionLevelViewHolder;
import viewholder.BaseViewHolder;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.SatisfactionClickListener;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;

public class SatisfactionLevelAdapter extends BaseListAdapter {

    public SessionClickListener listener;
    /**
     * Passed to each holder at creation, so it must be set before rows are created; holders built
     * earlier keep the value it had then.
     */
    public SatisfactionItemListener itemListener2;

    public SatisfactionLevelAdapter(SessionClickListener listener) {
        this.listener = listener;
    }

    public final void onBindViewHolder(@NonNull SatisfactionLevelViewHolder holder, int position) {
        String level = (String) getItem(position);
        holder.checkBox.setText(level);
        holder.checkBox.setOnClickListener(new SatisfactionClickListener(holder, level));
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        return new SatisfactionLevelViewHolder(view, itemListener2);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindViewHolder((SatisfactionLevelViewHolder) holder, position);
    }

    @Override
    public final int getItemViewType(int i) {
        return R.layout.frg_session_satisfaction_level;
    }

    public interface SatisfactionItemListener {
    }
}
