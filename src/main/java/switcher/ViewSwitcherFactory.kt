package switcher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewSwitcher
import com.calriria.doctor.R

/**
 * Makes the notice switcher's two rows: item_notice_message, a container whose first child is the
 * TextView the switcher fills.
 */
class ViewSwitcherFactory(private val context: Context) : ViewSwitcher.ViewFactory {

    override fun makeView(): View =
        LayoutInflater.from(context).inflate(R.layout.item_notice_message, null, false)
}
