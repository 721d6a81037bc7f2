/*
 * Observer whose value is cast to Boolean but not read; every change reloads the fragment's end
 * list at its currently selected end index.
 */
package advisory.callbacks;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.main.advisory.AdvisoryFragment;

public final class AdvisoryNoticeObserver implements Observer {
    public final AdvisoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        this.fragment.getViewModel().loadEndList(this.fragment.selectedEndIndex);
    }

    public AdvisoryNoticeObserver(AdvisoryFragment fragment) {
        this.fragment = fragment;
    }
}
