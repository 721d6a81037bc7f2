/*
 * Lists function entries in a single layout, building a FunctionViewHolder for each row and, after
 * the base bind, attaching a FormItemClickListener that receives this adapter, the holder and the
 * row position.
 */
package adapter;

import viewholder.BaseViewHolder;
import viewholder.FunctionViewHolder;

import android.view.View;

import androidx.annotation.NonNull;

import app.text.FormItemClickListener;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.FuncListener;

public class FuncAdapter extends BaseListAdapter {

    public FuncListener listener;

    public FuncAdapter(FuncListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // The cast holds because this adapter has one view type and createViewHolder always builds
        // a FunctionViewHolder.
        FunctionViewHolder funcHolder = (FunctionViewHolder) holder;
        super.onBindViewHolder(funcHolder, position);

        // A new listener is made on every bind, so a recycled holder's click reports the position
        // of its latest bind rather than an earlier one.
        View.OnClickListener clickListener = new FormItemClickListener(this, funcHolder, position);
        funcHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        return new FunctionViewHolder(view);
    }

    @Override
    public final int getItemViewType(int i) {
        return R.layout.frg_session_func;
    }
}
