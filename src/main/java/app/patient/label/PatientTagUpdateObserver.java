/*
 * After a successful rename, calls d() on the rename popup if there is one, writes the activity's
 * label name back into the tag input, and shows a toast. Unlike the save and delete observers, it
 * leaves the activity open.
 */
package app.patient.label;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.data.Empty;
import com.calriria.doctor.databinding.ActivityPatientTagEditBinding;
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity;

public final class PatientTagUpdateObserver implements Observer {
    public final PatientLabelEditActivity activity;
    public PatientTagUpdateObserver(PatientLabelEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object payload) {
        Empty empty = (Empty) payload;
        BasePopupView basePopupView = this.activity.getModifyNamePopup();
        if (basePopupView != null) {
            basePopupView.d();
        }
        ((ActivityPatientTagEditBinding) this.activity.getBinding()).tagInput.setText(this.activity.getLabelName());
        this.activity.showToast("修改成功");
    }
}
