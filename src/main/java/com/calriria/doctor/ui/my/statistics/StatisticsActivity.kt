/*
 * Supplies a statistics screen on top of the common web activity, with its own title layout and an
 * explanatory popup. The title layout's callback opens that popup, which is built lazily once and
 * reused. onInitData installs a CommonViewModel and its event observers before the base
 * initialisation runs.
 */
package com.calriria.doctor.ui.my.statistics

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.common.title.StatisticsTitleLayout
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.web.CommonViewModel
import com.calriria.doctor.ui.web.CommonWebActivity
import popup.PopupConfig

class StatisticsActivity : CommonWebActivity() {

    /**
     * Only successful lookups are stored, so an id with no view is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * The view model is assigned and registered before super.onInitData, so it is already in place
     * when the base initialisation runs.
     */
    override fun onInitData(savedInstanceState: Bundle?) {
        val commonViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        viewModel = commonViewModel
        observeEvents(viewModel)
        super.onInitData(savedInstanceState)
    }

    /**
     * Returns the cached view for the id, otherwise calls findViewById and caches a non-null
     * result.
     */
    fun findViewCached(viewId: Int): View? {
        var v = viewCache[viewId]
        if (v == null) {
            v = findViewById(viewId)
            if (v != null)
                viewCache[viewId] = v
        }
        return v
    }

    override fun createTitleLayout(): TitleLayout {
        // The title action calls s() on explainPopup, so the dialog is first created when the
        // title action is first used.
        return StatisticsTitleLayout(this) {
            explainPopup.s()
        }
    }

    /**
     * Built on first access with the statistics_data_warn string as content; the dialog callback
     * calls d() on what it receives, and a new PopupConfig is set as a_5.
     */
    private val explainPopup: BasePopupView by lazy {
        val config = PopupConfig()
        val content = resources.getString(R.string.statistics_data_warn)
        CommonDialog1(this, "统计说明", content) {
            it.d()
        }.also {
            it.a_5 = config
        }
    }

}
