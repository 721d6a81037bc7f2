/*
 * Wraps a SchoolViewModel as a one-argument function that stores each received top menu list in
 * its topMenu.
 */
package app.school

import com.calriria.doctor.data.SchoolTopMenuList
import com.calriria.doctor.ui.main.school.SchoolViewModel

/**
 * 将获取到的顶部菜单列表写入 ViewModel
 */
class SetTopMenuValue(private val viewModel: SchoolViewModel) : Function1<SchoolTopMenuList, Unit> {
    override fun invoke(it: SchoolTopMenuList) {
        viewModel.topMenu.value = it
    }
}
