/*
 * Lists labels in one layout; each bind fills a LabelViewHolder through the base adapter and then
 * gives its row a LabelItemClickListener built from this adapter, the holder and the position.
 */
package adapter;

import viewholder.BaseViewHolder;
import viewholder.LabelViewHolder;

import android.view.View;

import androidx.annotation.NonNull;

import app.text.LabelItemClickListener;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.LabelListener;

public class LabelAdapter extends BaseListAdapter {

    public LabelListener listener;

    public LabelAdapter(LabelListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // The cast holds because createViewHolder returns a LabelViewHolder for every view type.
        LabelViewHolder labelHolder = (LabelViewHolder) holder;
        super.onBindViewHolder(labelHolder, position);

        // Made anew on each bind, so a recycled row reports its current position.
        View.OnClickListener clickListener = new LabelItemClickListener(this, labelHolder, position);
        labelHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        return new LabelViewHolder(view);
    }

    @Override
    public final int getItemViewType(int i) {
        return R.layout.frg_session_label_tv;
    }
}
