package com.calriria.doctor.ui.prescription.prescribing.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of [com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity]: one fragment per
 * tab, titled by the entry at the same index.
 */
class PrescribingPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val tabTitles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
}
