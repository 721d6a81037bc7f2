package scroll

import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

/**
 * Hands the refresh header's pull offset on as the sticky offset, so the sticky views move with
 * the pull and come back when it ends.
 */
abstract class StickyOffsetListener : SimpleMultiPurposeListener() {

    abstract fun onStickyOffsetChanged(offset: Int)

    override fun onHeaderMoving(
        header: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        onStickyOffsetChanged(offset)
    }
}
