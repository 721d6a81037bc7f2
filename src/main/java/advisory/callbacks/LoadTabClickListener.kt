/*
 * Click listener whose mode is chosen by type. With 0, item is an AdvisoryFragment and the
 * in-progress tab selection moves to index. With any other value, item is a BannerAdapter and the
 * click is passed to that adapter's own banner listener.
 */
package advisory.callbacks

import android.view.View
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

// Tab点击监听器 - 切换进行中tab，或转交轮播图点击
class LoadTabClickListener(private val item: Any, private val index: Int, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // item's runtime type must match type, otherwise the cast in the chosen branch throws
        // ClassCastException.
        when (type) {
            0 -> {
                val fragment = item as AdvisoryFragment
                // Passes the current selection plus a setter and a recolor callback, so
                // switchTabSelection can update selectedDoingIndex and the tab text colors.
                fragment.switchTabSelection(
                    fragment.doingTabs,
                    fragment.selectedDoingIndex,
                    index,
                    { fragment.selectedDoingIndex = it },
                    { fragment.updateTabTextColor(it) }
                )
            }
            else -> {
                // the banner's own item click (the library keeps its listener private): the
                // listener hears the item at index and the index
                @Suppress("UNCHECKED_CAST")
                val adapter = item as BannerAdapter<Any?, *>
                // getDeclaredField looks only at BannerAdapter itself and throws
                // NoSuchFieldException if the field is absent. If the field holds null, the safe
                // call below drops the click.
                val field = BannerAdapter::class.java.getDeclaredField("mOnBannerListener")
                // Without this, reading the non-public field throws IllegalAccessException.
                field.isAccessible = true
                (field.get(adapter) as OnBannerListener<Any?>?)?.OnBannerClick(adapter.getRealData(index), index)
            }
        }
    }
}
