/*
 * Lets the user pick between the two app versions. The current choice is read from AppSession
 * once, and that row's icon is marked. Each row then gets a click handler built from that flag and
 * this activity. The title and layout hooks supply the page frame that PageActivity draws.
 */
package com.calriria.doctor.ui.my.setting.version

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.config.AppSession
import app.setting.version.VersionSwitchOffClick
import app.setting.version.VersionSwitchOnClick

class VersionChangeActivity : PageActivity() {
    override fun onInitData(savedInstanceState: Bundle?) {
        // Read only once, so both handlers get the state as it was when the page opened, not any
        // later change.
        val isBigVersion = AppSession.isBigVersion()
        // Mark the version currently in use
        if (isBigVersion) {
            findViewById<ImageView>(R.id.ivVersionBig).setImageResource(2131232003)
        } else {
            findViewById<ImageView>(R.id.ivVersionNormal).setImageResource(2131232003)
        }
        findViewById<LinearLayout>(R.id.llVersionNormal).setOnClickListener(VersionSwitchOnClick(isBigVersion, this))
        findViewById<LinearLayout>(R.id.llVersionBig).setOnClickListener(VersionSwitchOffClick(isBigVersion, this))
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "版本切换")
    }

    override fun getLayoutId(): Int = R.layout.activity_version_change

    companion object {
        /** The start-up source the switch handlers read (the default one). */
        const val DEFAULT_FROM = 0
    }
}
