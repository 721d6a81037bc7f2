/*
 * Returning true consumes every long click, so the view's default long-click handling never runs.
 */
package app.util;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
