package app.text;

import android.view.View;

import adapter.LabelAdapter;

import com.sytenix.oslib.model.bean.LabeInfo;

import viewholder.LabelViewHolder;

/**
 * A tap on a quick label hands the label at its position to the adapter's label listener.
 */
public final class LabelItemClickListener implements View.OnClickListener {
    public final LabelAdapter adapter;
    public final LabelViewHolder holder;
    public final int position;

    public LabelItemClickListener(LabelAdapter adapter, LabelViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Object item = adapter.getItem(position);
        if (adapter.listener != null && item instanceof LabeInfo) {
            adapter.listener.onLabelClick((LabeInfo) item);
        }
    }
}
