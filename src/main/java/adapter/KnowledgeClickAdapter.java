/*
 * Shows knowledge click items with a single layout. Each row is built as a
 * KnowledgeClickViewHolder that receives the adapter's SessionClickListener.
 */
package adapter;

import viewholder.BaseViewHolder;
import viewholder.KnowledgeClickViewHolder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;

public class KnowledgeClickAdapter extends BaseListAdapter {

    public SessionClickListener clickListener;

    public KnowledgeClickAdapter(SessionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The cast makes a holder of any other class fail with ClassCastException before the base
        // class binds it; the binding itself is left to the superclass.
        super.onBindViewHolder((KnowledgeClickViewHolder)holder, position);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int layoutId) {
        return new KnowledgeClickViewHolder(view, clickListener);
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.frg_session_item_knowledge_click;
    }
}
