/*
 * Lists a set meal's doctor_desc images and, on a throttled tap of recommendView, fetches
 * recommend info for the meal's pro_id and the consultId. When viewModel.info emits, the result is
 * posted over EventBus, AgencySetMealActivity is started and this screen closes. The fetch and the
 * observer together form a one-way hand-off to the next screen.
 */
package com.calriria.doctor.ui.agency.mealDetail

import android.os.Bundle

import androidx.annotation.Keep

import app.chat.EventBus
import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import me.drakeet.multitype.MultiTypeAdapter
import com.calriria.doctor.R
import app.util.setThrottleClick
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.data.RecommendInfo
import com.calriria.doctor.ui.agency.AgencySetMealActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.mealdetail.FetchRecommendInfoCoroutine
import app.mealdetail.RecommendInfoErrorHandler
import app.mealdetail.RecommendInfoObserver
import setmeal.ImageDelegate
import kotlinx.android.synthetic.main.activity_set_meal_detail.*

class SetMealDetailActivity : PageActivity() {

    @BindViewModel(model = SetMealDetailViewModel::class)
    @Keep
    lateinit var viewModel: SetMealDetailViewModel

    // The adapter is built and ImageDelegate is registered at construction, before onInitData
    // attaches the adapter to recyclerView.
    private val adapter = MultiTypeAdapter()

    init {
        adapter.run {
            register(AgencySetMeal.Image::class.java, ImageDelegate())
        }
    }

    override fun onInitData(bundle: Bundle?) {
        val setMeal = intent.getParcelableExtra<AgencySetMeal.SetMeal>("EXTRA_SET_MEAL")
        val consultId = intent.getStringExtra("EXTRA_CONSULT_ID").orEmpty()

        // With no parcel or an empty doctor_desc, the list gets no adapter and recommendView gets
        // no click handler, so the fetch cannot start; the info observer below is still
        // registered.
        if (setMeal != null && !setMeal.doctor_desc.isEmpty()) {
            recyclerView.run {
                adapter = this@SetMealDetailActivity.adapter
            }

            adapter.setItems(setMeal.doctor_desc)
            adapter.notifyDataSetChanged()


            recommendView.setThrottleClick {
                // The meal's pro_id and the intent's consultId go to the fetch, and
                // RecommendInfoObserver receives the success result.
                viewModel.launchOnlySuccess(
                    FetchRecommendInfoCoroutine(
                        viewModel,
                        setMeal.pro_id,
                        consultId,
                        null,
                    ),
                    RecommendInfoObserver(viewModel),
                    RecommendInfoErrorHandler(null),
                    isShowLoading = true
                )
            }
        }

        // Each emitted info is posted under KEY_SET_MEAL_INFO, then ActivityUtils.startActivity is called with
        // AgencySetMealActivity, then this screen finishes.
        viewModel.info.observe(this) {
            EventBus.get<RecommendInfo>("KEY_SET_MEAL_INFO")
                .post(it)

            ActivityUtils.startActivity(AgencySetMealActivity::class.java)

            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_meal_detail
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "套餐详情")
    }
}
