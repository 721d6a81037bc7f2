/*
 * Handles a tap on a to-do item by reporting its tracking code, if it has one, then calling the
 * adapter's click listener. When pAuth is 1 that call goes through an auth check.
 */
package app.home.click

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.checkAuthThen
import app.util4.EventReporter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.BinderToDoListItemBinding
import com.calriria.doctor.ui.main.home.adapter.ToDoListAdapter

class ToDoItemClick(
    private val adapter: ToDoListAdapter,
    private val item: Power,
    private val binding: BinderToDoListItemBinding,
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        adapter.apply {
            if (!TextUtils.isEmpty(item.buriedPointCode)) {
                EventReporter.tracker.track(item.buriedPointCode, null)
            }
        }
        // Any other pAuth value, including zero, calls the listener directly with no check.
        if (item.pAuth == 1) {
            binding.containerView.checkAuthThen(binding.containerView) { adapter.clickListener(item) }
        } else {
            adapter.clickListener(item)
        }
    }
}
