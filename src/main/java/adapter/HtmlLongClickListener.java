package adapter;

import android.view.View;

/**
 * A rich-text part's LongClick hands on to the adapter's longClickCallback (set by the message holder).
 */
public final class HtmlLongClickListener implements View.OnLongClickListener {
    public final HtmlAdapter adapter;

    public HtmlLongClickListener(HtmlAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.longClickCallback != null) {
            adapter.longClickCallback.onTriggered();
        }
        return adapter.longClickCallback != null;
    }
}
