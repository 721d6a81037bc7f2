/*
 * Passes a row tap to the owning binder's listener, with the holder's position read at click time.
 * When no listener is set, it does nothing.
 */
package app.ui.selector

import android.view.View
import com.calriria.doctor.ui.widget.adapter.Holder

class SelectorClickListener<T>(
    private val owner: SelectorBinder<T>,
    private val holder: Holder,
    private val item: SelectorItem<T>
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listener?.invoke(v, holder.adapterPosition, item)
    }
}
