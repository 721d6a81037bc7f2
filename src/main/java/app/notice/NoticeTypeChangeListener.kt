/*
 * Turns the audience radio choice into the activity's selectMode.
 */
package app.notice

import android.widget.RadioGroup
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.notice.edit.EditNoticeActivity

class NoticeTypeChangeListener(
    private val activity: EditNoticeActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // rbAll sets mode 1, rbBing sets mode 2, and rbPatient sets mode 0, while any other id is
        // ignored. The mode is always set before refreshLabelVisibility so the refresh sees the
        // new value.
        when (checkedId) {
            R.id.rbAll -> {
                activity.selectMode = 1
                activity.refreshLabelVisibility()
            }
            R.id.rbBing -> {
                activity.selectMode = 2
                activity.refreshLabelVisibility()
                // Only the rbBing choice also opens the group chooser, after the labels are
                // refreshed.
                activity.openGroupChooser()
            }
            R.id.rbPatient -> {
                activity.selectMode = 0
                activity.refreshLabelVisibility()
            }
        }
    }
}
