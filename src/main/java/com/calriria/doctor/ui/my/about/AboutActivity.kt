/*
 * Shows the About page with a fixed title. It wires a throttled click on the platform row that
 * routes to "recipelGuide" with article group type 22. It also shows the app's version name and
 * sets a click listener on the version-check row.
 */
package com.calriria.doctor.ui.my.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout

import app.util.setThrottleClick as bindClick

import app.util4.DoctorRouter

class AboutActivity: PageActivity() {

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(
        this, "关于我们"
    )

    /**
     * The lint suppression covers setting text that does not come from a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onInitData(savedInstanceState: Bundle?) {
        // bindClick is setThrottleClick imported under another name.
        findViewById<RelativeLayout>(R.id.platformLayout).bindClick {
            DoctorRouter.route(
                this, "recipelGuide",
                "EXTRA_ARTICLE_GROUP_TYPE" to 22
            )
        }

        // Version text comes from AppUtils.getAppVersionName() and is set once when the page initialises.
        findViewById<TextView>(R.id.tvAppVersion).text = AppUtils.getAppVersionName()

        findViewById<RelativeLayout>(R.id.rl_layout_check_new_version).setOnClickListener {
        }
    }

}
