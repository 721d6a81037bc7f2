/*
 * Feeds a ViewPager fragments and titles by position. The page count comes from the title list
 * alone, so a null title list gives zero pages whatever fragments are passed. Only the current
 * fragment is resumed.
 */
package com.calriria.doctor.ui.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@StabilityInferred(parameters = 0)
class CommonStateFragmentAdapter(
    private val fragments: List<Fragment>,
    private val titles: List<String>?,
    fragmentManager: FragmentManager
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return titles?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // Needs at least as many fragments as titles, since positions run up to the title count.
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position)
    }
}
