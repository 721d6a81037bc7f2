/*
 * When the title search box is cleared, the activity searches with an empty key, passing false
 * where keyboard searches pass true.
 */
package app.online

import com.calriria.doctor.databinding.ActivityOpenOnlineBinding
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.calriria.doctor.view.edittext.ClearEditText

class TitleSearchClearListener(
    private val activity: OpenOnlineActivity,
    private val binding: ActivityOpenOnlineBinding,
) : ClearEditText.OnClearListener {

    override fun onClear() {
        activity.searchPatient("", false)
    }
}
