/*
 * Lifecycle observer that casts each emitted value to String and puts it in the activity's
 * tvSetDesc TextView, found through findCachedViewById. A value that is not a String throws
 * ClassCastException.
 */
package app.video.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity;

public final class SetDescObserver implements Observer {
    public final VideoReceptionPeriodTimeModelActivity activity;

    public SetDescObserver(VideoReceptionPeriodTimeModelActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        ((TextView) this.activity.findCachedViewById(R.id.tvSetDesc)).setText((String) obj);
    }
}
