/*
 * Click handler for an ImageView that hands the tap to the activity's back-press handling.
 */
package app.online

import android.widget.ImageView
import com.calriria.doctor.ui.home.online.OpenOnlineActivity

class BackClickAction(private val activity: OpenOnlineActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        activity.onBackPressed()
    }
}
