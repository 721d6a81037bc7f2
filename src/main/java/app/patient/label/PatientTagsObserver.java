/*
 * Replaces the activity's member list with the list from each new WelveTra value, gives that same
 * list to the adapter, and then refreshes the member count.
 */
package app.patient.label;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.WelveTra;
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity;

public final class PatientTagsObserver implements Observer {
    public final PatientLabelEditActivity activity;
    public PatientTagsObserver(PatientLabelEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object payload) {
        PatientLabelEditActivity host = this.activity;
        WelveTra online = (WelveTra) payload;
        // Clearing first keeps repeated deliveries from stacking duplicates. The adapter receives
        // the activity's own list object, not online.getList().
        host.getMembers().clear();
        host.getMembers().addAll(online.getList());
        host.getAdapter().setList(host.getMembers());
        host.updateMemberCount();
    }
}
