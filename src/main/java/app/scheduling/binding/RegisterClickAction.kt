/*
 * Row click action for a Register: forwards the captured item to the adapter's onClick, doing
 * nothing when none is set.
 */
package app.scheduling.binding

import android.widget.TextView
import com.calriria.doctor.data.Register
import com.calriria.doctor.ui.home.scheduling.adapter.RegisterAdapter

class RegisterClickAction(private val adapter: RegisterAdapter, private val item: Register) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        adapter.onClick?.invoke(item)
    }
}
