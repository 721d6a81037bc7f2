/*
 * Shows a centred info popup. It sets the title, shows or hides the content and divider together
 * according to showContent, and fills the after-sale phone view from the app config when one is
 * supplied. The action view and the phone view get click listeners built from this popup with the
 * numbers 7 and 6. findCachedView memoises view lookups by id.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.adapter.SecondaryClickListener
import com.luck.picture.lib.adapter.ConfirmClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Config
import com.calriria.doctor.view.DividerView
import app.config.AppSession

class InfoPopup(
        context: Context,
        private val tipTitle: String,
        private val showContent: Boolean
) : CenterPopupView(context) {

    private val viewCache = mutableMapOf<Int, View?>()

    override fun getImplLayoutId(): Int = R.layout.dialog_info

    override fun n() {
        (findCachedView(R.id.actionView) as TextView).setOnClickListener(ConfirmClickListener(this, 7))

        (findCachedView(R.id.tipTitleView) as TextView).text = tipTitle
        (findCachedView(R.id.tipContentView) as TextView).visibility = if (showContent) View.VISIBLE else View.GONE
        (findCachedView(R.id.dividerView) as DividerView).visibility = if (showContent) View.VISIBLE else View.GONE
        // When the config is null, the phone view keeps whatever text it already had. The click
        // listener below is set either way.
        AppSession.runWithConfig { config: Config? ->
            if (config != null) {
                (findCachedView(R.id.afterSalePhoneView) as TextView).text = config.platform_phone
            }
        }
        (findCachedView(R.id.afterSalePhoneView) as TextView).setOnClickListener(SecondaryClickListener(this, 6))
    }

    fun findCachedView(id: Int): View? {
        var cacheView = viewCache[id]
        if (cacheView == null) {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
                cacheView = view
            } else {
                cacheView = null
            }
        }
        return cacheView
    }

}
