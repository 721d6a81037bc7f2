package app.text;

import android.view.View;

import adapter.FuncAdapter;

import com.sytenix.oskit.model.Function;

import viewholder.FunctionViewHolder;

/**
 * A tap on an entry of the function panel hands the entry at its position to the adapter's
 * function listener.
 */
public final class FormItemClickListener implements View.OnClickListener {
    public final FuncAdapter adapter;
    public final FunctionViewHolder holder;
    public final int position;

    public FormItemClickListener(FuncAdapter adapter, FunctionViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Object item = adapter.getItem(position);
        if (adapter.listener != null && item instanceof Function) {
            adapter.listener.onFuncClick((Function) item);
        }
    }
}
