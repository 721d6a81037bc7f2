package adapter;

import android.view.View;

/**
 * A rich-text part's Click hands on to the adapter's clickCallback (set by the message holder).
 */
public final class HtmlClickListener implements View.OnClickListener {
    public final HtmlAdapter adapter;

    public HtmlClickListener(HtmlAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickCallback != null) {
            adapter.clickCallback.onTriggered();
        }
    }
}
