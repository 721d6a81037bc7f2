package provider

import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BRVAH item provider whose holder comes from [createViewHolder] and whose view type from
 * [viewType] (the form BaseItemBindingProvider and its providers give them in).
 */
abstract class ItemProvider<T> : BaseItemProvider<T>() {

    /** The adapter's view type this provider draws. */
    abstract fun viewType(): Int

    /** The row's holder; no layout id is used. */
    abstract fun createViewHolder(parent: ViewGroup): BaseViewHolder

    override val itemViewType: Int
        get() = viewType()

    /** The row's layout id; the binding providers inflate their binding instead. */
    open fun layoutId(): Int = 0

    override val layoutId: Int
        get() = layoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = createViewHolder(parent)
}
