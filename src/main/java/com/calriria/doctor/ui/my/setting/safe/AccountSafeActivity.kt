/*
 * Account security page that only wires its two rows, rlSafeChangePhone and rlSafeChangePassword,
 * to click listeners; each listener receives this activity and a numeric code (5 for the phone row
 * via RouteClickListener, 4 for the password row via ClickHandler), and those classes decide what
 * a tap does.
 */
package com.calriria.doctor.ui.my.setting.safe

import android.os.Bundle
import android.widget.RelativeLayout
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.ui.listener.ClickHandler
import app.listener.RouteClickListener

/**
 * 账号安全页面
 */
class AccountSafeActivity : PageActivity() {

    companion object{
        const val defaultFlag=0
    }


    override fun onInitData(savedInstanceState: Bundle?) {


        findViewById<RelativeLayout>(R.id.rlSafeChangePhone).setOnClickListener(
            RouteClickListener(this, 5)
        )
        findViewById<RelativeLayout>(R.id.rlSafeChangePassword).setOnClickListener(
            ClickHandler(
                this, 4
            )
        )

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_safe
    }

    override fun createTitleLayout(): TitleLayout? {
        return CommonTitleLayout(this, "账号安全")
    }
}
