/*
 * Shows the set-meal list in a collapsing layout: a header image sized from the screen width, a
 * toolbar below the status bar, and a list mixing titles and set meals. `items` is the adapter's
 * backing list. The two observers registered in onInitData receive this activity, so they can fill
 * that list and react to recommendation results. The consult id read from the intent is passed to
 * each recommendation fetch and to each detail navigation.
 */
package com.calriria.doctor.ui.agency

import android.os.Bundle
import androidx.annotation.Keep
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.StatusBarUtils
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.agency.AgencyMealObserver
import app.agency.AgencyOffsetListener
import app.agency.SetMealObserver
import app.util4.DoctorRouter
import setmeal.SetMealDelegate
import setmeal.TitleDelegate
import me.drakeet.multitype.MultiTypeAdapter
import kotlinx.android.synthetic.main.activity_agency_set_meal.*
import java.util.ArrayList

class AgencySetMealActivity : PageActivity() {
    @Keep
    @BindViewModel(model = AgencySetMealViewModel::class)
    lateinit var viewModel: AgencySetMealViewModel

    val items = ArrayList<Any>()
    /**
     * Strings are drawn as titles and SetMeal entries as meal rows. Any other type added to
     * `items` has no registered delegate.
     */
    val adapter = MultiTypeAdapter(items).apply {
        register(String::class.java, TitleDelegate())
        register(AgencySetMeal.SetMeal::class.java,
            SetMealDelegate({
                viewModel.fetchRecommendData(
                    it.pro_id, consultId
                )
            }, {
                DoctorRouter.instance.navigate(
                    this@AgencySetMealActivity,
                    "physicalExaminationComboDetail",
                    arrayOf("EXTRA_CONSULT_ID" to consultId, "EXTRA_SET_MEAL" to it),
                    false
                )
            }))
    }
    private val consultId by lazy {
        // A missing extra becomes an empty string, which is then sent unchanged to the fetch and
        // the navigation.
        intent.getStringExtra("EXTRA_CONSULT_ID") ?: ""
    }
    var appBarState = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_agency_set_meal
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // Makes the toolbar the status bar height plus dp_4, so its content sits below the status
        // bar.
        StatusBarUtils.getStatusBarHeight(this).let {
            toolbar.layoutParams = toolbar.layoutParams.apply {
                height = getDimenPixelSize(R.dimen.dp_4) + it
            }
        }

        val screenWidth = ScreenUtils.getAppScreenWidth()
        // The image height is a fixed fraction of the screen width; for example, a width of 1080
        // px gives 555 px after `toInt` truncates 555.84.
        val temp = (screenWidth * 0.5146667f).toInt()
        agencyImageView.layoutParams = agencyImageView.layoutParams.apply {
            width = screenWidth
            height = temp
        }
        // The app bar gets the same height as the image, so the image fills the collapsing area
        // exactly.
        appBarLayout.layoutParams = appBarLayout.layoutParams.apply {
            height = temp
        }
        recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                R.dimen.dp_10, R.dimen.dp_10, 0, 0, R.dimen.dp_10
            )
        )
        recyclerView.adapter = adapter
        viewModel.setMealDataView.observe(this, AgencyMealObserver(this))
        viewModel.recommendInfoView.observe(this, SetMealObserver(this))
        viewModel.fetchSetMeal()
        toolbarBackView.setOnClickListener { onBackPressed() }
        // The offset listener also gets this activity, so it can update the activity's own views
        // as the bar collapses.
        appBarLayout.addOnOffsetChangedListener(AgencyOffsetListener(this))
    }

    companion object {
        val defaultIndex = 0
    }
}
