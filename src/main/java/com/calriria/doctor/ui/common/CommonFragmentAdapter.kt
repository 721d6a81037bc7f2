/*
 * Feeds a fixed list of fragments to a view pager, where only the current page is resumed
 * (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), and the page count follows the fragments list.
 */
package com.calriria.doctor.ui.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@StabilityInferred(parameters = 0)
class CommonFragmentAdapter(
    private val fragments: List<Fragment>,
    private val titles: List<String>?,
    fragmentManager: FragmentManager
) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * A null titles list gives every page a null title. Otherwise titles needs an entry for each
     * fragment index.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles?.get(position)
}
