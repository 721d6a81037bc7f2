package com.calriria.doctor.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A FlowLayout whose children are the tags of its adapter; a tap on a tag goes to the
 * OnTagClickListener.
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FlowLayout(context, attrs, defStyle) {

    /**
     * Told of a tap on a tag. A listener overrides the one of the callbacks below it uses: the
     * three-argument one hands on to the two-argument one, and that to onTagSelected.
     */
    interface OnTagClickListener {
        fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean = onTagClick(view, position)

        fun onTagClick(view: View, position: Int): Boolean = onTagSelected(view, position)

        fun onTagSelected(view: View, position: Int): Boolean = false
    }

    private var tagAdapter: BaseTagAdapter<*>? = null
    private var onTagClickListener: OnTagClickListener? = null

    /** The adapter whose tags this layout shows; setting one builds the tags. */
    var adapter: BaseTagAdapter<*>
        get() = tagAdapter ?: throw IllegalStateException("TagFlowLayout has no adapter")
        set(value) {
            tagAdapter = value
            value.setOnDataChangedListener { changeAdapter() }
            changeAdapter()
        }

    @JvmName("setTagAdapter")
    fun setAdapter(adapter: BaseTagAdapter<*>) {
        this.adapter = adapter
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    /** Builds the tags again from the adapter's items. */
    fun notifyDataChanged() {
        changeAdapter()
    }

    @Suppress("UNCHECKED_CAST")
    private fun changeAdapter() {
        removeAllViews()
        val adapter = tagAdapter as BaseTagAdapter<Any?>? ?: return
        for (position in 0 until adapter.count) {
            val tagView = adapter.getView(this, position, adapter.getItem(position))
            tagView.setOnClickListener { view -> onTagClickListener?.onTagClick(view, position, this) }
            addView(tagView)
        }
    }
}
