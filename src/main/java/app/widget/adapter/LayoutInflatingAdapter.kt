package app.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import binder.ItemBinder
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * Subclasses supply only a layout, because view holder creation is fixed here.
 */
abstract class LayoutInflatingAdapter<T> : ItemBinder<T>() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * The parent is passed only for layout params; RecyclerView attaches the view itself.
     */
    final override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return Holder(
            inflater.inflate(getLayoutResId() , parent, false)
        )
    }
}
