/*
 * Holds a weakly referenced View along with start and end times and a visibility flag.
 */
package app.view.holder;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewRefHolder {
    public long endTime;
    public long startTime;
    public boolean visible;
    public WeakReference<View> view;

    // Always throws a NullPointerException.
    public final View getView() {
        throw null;
    }

}
