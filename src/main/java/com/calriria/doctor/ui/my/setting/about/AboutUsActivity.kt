/*
 * Shows a static About Us page: the layout resource supplies all of the content, the title bar is
 * a CommonTitleLayout with a fixed heading, and no data is loaded.
 */
package com.calriria.doctor.ui.my.setting.about

import android.os.Bundle
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout

/**
 * 关于我们
 */
class AboutUsActivity : PageActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun createTitleLayout(): TitleLayout? {
        return CommonTitleLayout(this, "关于我们")
    }

    override fun onInitData(savedInstanceState: Bundle?) {

    }
}
