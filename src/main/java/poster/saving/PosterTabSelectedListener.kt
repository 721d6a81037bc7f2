/*
 * Turns a selected top-level tab into a category by its position and hands it to the poster
 * activity; deselecting, or tapping the same tab again, changes nothing.
 */
package poster.saving

import com.calriria.doctor.data.PosterCategoryList
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterActivity
import com.google.android.material.tabs.TabLayout

/**
 * 海报一级分类标签：选中一个分类就显示它的二级分类与第一张海报
 */
class PosterTabSelectedListener(
    private val activity: PrescriptionPosterActivity,
    private val categoryList: PosterCategoryList,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // An out-of-range position gives null and the tap stops here.
        val category = categoryList.list.getOrNull(tab.position) ?: return
        activity.showFirstCategory(category)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
