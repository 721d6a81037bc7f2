/*
 * Builds the school screen's tabbed pager from the top-menu list. Each enabled entry of type 1, 2
 * or 3 adds its title to fragmentList and a matching child fragment through addIfNotAdded. The
 * pager, tab layout and custom tab views are then built from those two lists. Both lists are
 * cleared first, so each new menu emission rebuilds the pager from scratch. The first tab gets the
 * selected style and the others the unselected one, and the pager opens on item 0.
 */
package app.school

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.context.ContextHelper
import app.theme.ColorResolver
import com.calriria.doctor.R
import com.calriria.doctor.data.SchoolTopMenuList
import com.calriria.doctor.databinding.FragmentSchoolBinding
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import com.calriria.doctor.ui.main.school.SchoolFragment
import com.calriria.doctor.ui.main.school.child.LibraryFragment
import com.calriria.doctor.ui.main.school.child.NewsFragment
import com.calriria.doctor.ui.main.school.child.RecommendFragment

class SchoolMenuObserver(
    private val fragment: SchoolFragment,
) : Observer<SchoolTopMenuList> {

    override fun onChanged(paginationMenu: SchoolTopMenuList) {
        // An empty menu leaves the current pager and tabs as they are.
        if (paginationMenu.list.isEmpty().not()) {
            val binding = fragment.binding as FragmentSchoolBinding
            fragment.detachedFragments.clear()
            fragment.fragmentList.clear()
            paginationMenu.list.forEach { item ->
                if (item.status != 1) return@forEach
                when (item.type) {
                    1 -> {
                        fragment.fragmentList.add(item.title)
                        fragment.addIfNotAdded(RecommendFragment())
                    }

                    2 -> {
                        fragment.fragmentList.add(item.title)
                        fragment.addIfNotAdded(NewsFragment())
                    }

                    3 -> {
                        fragment.fragmentList.add(item.title)
                        fragment.addIfNotAdded(LibraryFragment())
                    }
                }
            }
            // The offscreen limit equals the fragment count, e.g. 3 for three fragments, so the
            // pager keeps every page alive once it has been created.
            binding.viewPager.offscreenPageLimit = fragment.detachedFragments.size
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            binding.viewPager.adapter = CommonFragmentAdapter(
                fragment.detachedFragments,
                null,
                fragment.childFragmentManager,
            )
            // setupWithViewPager creates the tabs from the pager, so the custom tab views below
            // must be attached after this call.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.tabLayout.setOnTabSelectedListener(SchoolTabListener(binding))
            // Tabs are fetched by each title's index, and a null result from i(index) is skipped
            // by the safe call.
            fragment.fragmentList.forEachIndexed { index, it ->
                val tab = binding.tabLayout.i(index)
                tab?.c(View.inflate(fragment.requireContext(), R.layout.item_tab_view, null).apply {
                    val title = findViewById<TextView>(R.id.tvTitle)
                    title.text = it
                    // Index 0 matches the pager's starting item, so it gets public_16 and
                    // public_333333, while the other tabs get public_15 and public_999999.
                    if (index == 0) {
                        title.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            ContextHelper.getCurrentApplication().resources.getDimension(R.dimen.public_16)
                        )
                        title.setTextColor(ColorResolver.getColor(ContextHelper.getCurrentApplication(), R.color.public_333333))
                    } else {
                        title.setTextColor(ColorResolver.getColor(ContextHelper.getCurrentApplication(), R.color.public_999999))
                        title.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            ContextHelper.getCurrentApplication().resources.getDimension(R.dimen.public_15)
                        )
                    }
                })
            }
            // Moves to the first page without animation, matching the styling given to tab 0.
            binding.viewPager.setCurrentItem(0, false)
        }
    }
}
