/*
 * School tab host that loads its top menu once and collects tab pages. initData observes
 * topMenuAlias, which is the same LiveData as topMenu, with a SchoolMenuObserver holding this
 * fragment. onFirstResume starts the menu request through the view model, passes a success to
 * SetTopMenuValue and a failure to ShowFetchErrorToast.
 */
package com.calriria.doctor.ui.main.school

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import app.school.FetchTopMenu
import app.school.SchoolMenuObserver
import app.school.SetTopMenuValue
import app.school.ShowFetchErrorToast
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.StatusBarUtils
import com.calriria.doctor.base.BaseBindingFragment
import com.calriria.doctor.databinding.FragmentSchoolBinding

class SchoolFragment : BaseBindingFragment<FragmentSchoolBinding>() {

    /** 尚未添加的fragment */
    val detachedFragments: MutableList<Fragment> = ArrayList()
    /**
     * Only fragments that are not yet added are collected. An added one is skipped, but the same
     * unadded fragment passed twice is appended twice.
     */
    fun addIfNotAdded(fragment: Fragment) {
        if (!fragment.isAdded) {
            detachedFragments.add(fragment)
        }
    }

    /** 各页标签的标题，与 detachedFragments 一一对应 */
    val fragmentList: MutableList<String> = ArrayList()

    @BindViewModel(model = SchoolViewModel::class)
    @Keep
    lateinit var mViewModel: SchoolViewModel

    override fun initData(savedInstanceState: Bundle?) {
        //监听顶部菜单
        mViewModel.topMenuAlias.observe(viewLifecycleOwner, SchoolMenuObserver(this))
    }

    override fun onFirstResume() {
        //获取顶部菜单的数据
        mViewModel.launchOnlySuccess({ FetchTopMenu() }, SetTopMenuValue(mViewModel), { mViewModel.ShowFetchErrorToast(it) })
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first, so the status bar setting is applied
        // again each time the page returns.
        StatusBarUtils.setStatusBarFontAndIconColor(requireActivity(), true)
    }

}
