/*
 * A base MultiType binder: subclasses supply only a layout id, and every row is wrapped in a
 * Holder.
 */
package app.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.calriria.doctor.ui.widget.adapter.Holder
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

abstract class LayoutInflatingAdapter<T> : ItemViewBinder<T, Holder>() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /** The adapter this binder is registered in, read by the binders' click helpers. */
    fun adapter(): MultiTypeAdapter = getAdapter()

    /**
     * Final, so subclasses cannot change creation; attachToRoot is false because the RecyclerView
     * attaches the row itself.
     */
    final override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(
            inflater.inflate(getLayoutResId() , parent, false)
        )
    }
}
