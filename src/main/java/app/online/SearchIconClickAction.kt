/*
 * Turns the title search icon into an active search field. The title bar switches to search mode,
 * the icon hides, and the field takes focus with the keyboard shown.
 */
package app.online

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.databinding.ActivityOpenOnlineBinding
import com.calriria.doctor.ui.home.online.OpenOnlineActivity

class SearchIconClickAction(
    private val activity: OpenOnlineActivity,
    private val binding: ActivityOpenOnlineBinding,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        activity.updateTitleBar(true)
        binding.titleSearchIconView.visibility = View.GONE
        binding.titleSearchEditView.requestFocus()
        // Puts the cursor after any existing text, so typing extends the previous key.
        binding.titleSearchEditView.setSelection(binding.titleSearchEditView.length())
        KeyboardUtils.showSoftInput(binding.titleSearchEditView)
    }
}
