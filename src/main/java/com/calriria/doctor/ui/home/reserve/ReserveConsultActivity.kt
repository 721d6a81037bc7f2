/*
 * Shows a doctor's reservation consultations for one day and one registration setting, and routes
 * each reservation to its form, web view, mini program or consult screen. getData reads the day
 * and setting from the intent and starts ReserveTimeLoadTask on the view model. The view model's
 * LiveData and three EventBus keys are observed by helper observers built with this activity.
 * showReserveList and applyStatusStyle both dereference reserveTime, so it must be set before
 * either runs with an empty list or at all.
 */
package com.calriria.doctor.ui.home.reserve

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.Reserve
import com.calriria.doctor.data.ReserveTime
import com.calriria.doctor.databinding.ActivityReserveConsultBinding
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.web.CommonWebActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.chat.EventBus
import app.util.setThrottleClick as click
import app.config.CacheStamp
import app.reserve.NoticeToastAction
import app.reserve.OpenTimeTipsClick
import app.reserve.ReserveDataObserver
import app.reserve.ReserveItemBinder
import app.reserve.ReserveListObserver
import app.reserve.ReserveRefreshObserver
import app.reserve.ReserveReloadObserver
import app.reserve.ReserveSyncObserver
import app.reserve.ReserveTimeLoadTask
import app.reserve.ResourceErrorToast
import app.reserve.SendNoticeRequest
import app.ui.imageupload.TextColorHelper
import app.util4.CommonUtils
import app.util4.DoctorRouter
import app.util4.WxShareUtils
import app.context.ContextHelper
import java.util.TimeZone

class ReserveConsultActivity : BaseBindingActivity<ActivityReserveConsultBinding>() {
  @Keep
  @BindViewModel(model = ReserveConsultViewModel::class)
  lateinit var viewModel: ReserveConsultViewModel

  private val helper by lazy { WxShareUtils(this) }
  var reserveTime: ReserveTime? = null
  private var dataTime: Long = 0
  var regSettingId: String = ""
  /**
   * Built at construction. The binder callbacks touch viewModel and helper only when an item
   * action fires, so the lateinit viewModel need not be bound yet here.
   */
  val adapter = getReserveItemAdapter()

  private fun getReserveItemAdapter(): BaseBinderAdapter {
    // The single Reserve binder gets five callbacks in this order: fill in the consult form, view
    // the form as a web page, open the mini program from doctor_manage_address, send a notice, and
    // open the reservation itself.
    return BaseBinderAdapter().addItemBinder(
      Reserve::class.java,
      ReserveItemBinder(
        { reserve ->
          val intent = newIntentWithArg("EXTRA_BUSINESS_ID" to reserve.register_id, "EXTRA_IS_RESERVE" to true)
          intent.setClass(this, PatientComplainWriteActivity::class.java)
          startActivity(intent)
        },//前往填写问诊单
        { reserve ->
          val intent = newIntentWithArg("EXTRA_WEB_TITLE" to "问诊单", "EXTRA_WEB_URL" to reserve.ext_url)
          intent.setClass(this, CommonWebActivity::class.java)
          startActivity(intent)
        },//查看问诊单
        { reserve ->
          helper.launchMiniProgram(
            reserve.doctor_manage_address.userName,
            reserve.doctor_manage_address.path,
            reserve.doctor_manage_address.miniprogramType,
          )
        },
        { registerId, noticeType ->
          val model = viewModel
          // Runs SendNoticeRequest with a loading dialog. The built-in toast is switched off, so
          // success is reported by NoticeToastAction and failure only by ResourceErrorToast.
          model.launchOnlySuccess(
            { SendNoticeRequest(model, registerId, noticeType).run() },
            NoticeToastAction(noticeType, model),
            { ResourceErrorToast(model).run(it) },
            isShowDialog = true,
            isShowToast = false
          )
        },
        { reserve ->
          if (reserve.consult_id?.isNotEmpty() == true && reserve.group_id?.isNotEmpty() == true) {
            // A reservation with both a non-empty consult_id and a non-empty group_id has already
            // been consulted, so it opens the chat. A null or empty value in either one falls
            // through to the time check.
            DoctorRouter.route(this, "inquiryChat", "EXTRA_CHAT_CONSULT_ID" to reserve.consult_id)
          } else if ((System.currentTimeMillis() / 1000 + CacheStamp.timestamp > reserve.register_time) &&
            !CommonUtils.isSameDay(
              (System.currentTimeMillis() / 1000 + CacheStamp.timestamp) * 1000,
              reserve.register_time * 1000,
              TimeZone.getDefault()
            )
          ) {
            // Now is the device time in seconds plus CacheStamp.timestamp. The reservation counts
            // as expired only if now is past register_time and falls on a different day in the
            // default time zone. Example: booked yesterday 10:00 and now today 09:00 shows this
            // toast. Booked today 08:00 and now 09:00 is the same day, so it opens the detail
            // screen.
            showToast("由于您超时未问诊，该预约已失效")
          } else {
            DoctorRouter.route(
              this, "consultApplyDetail",
              "EXTRA_IS_RESERVE" to true, "EXTRA_RESERVE_ID" to reserve.register_id, "EXTRA_RESERVE_TIME" to reserve.register_time
            )
          }
        }//处于预约中的订单 且未问诊时前往问诊详情，已问诊的，前往聊天界面
      )
    )
  }

  /**
   * Sets up the list and its observers, then makes the first load through getData.
   */
  override fun initPage(savedInstanceState: Bundle?) = binding.run {
    recyclerView.addItemDecoration(
      CommonLinearLayoutItemDecoration(
        R.dimen.item_spacing,
        R.dimen.item_spacing,
        0, 0,
        R.dimen.item_spacing
      )
    )//设置分割线信息
    recyclerView.adapter = adapter

    // The click goes through the throttled click helper, so rapid repeated taps on the avatar are
    // filtered.
    avatarImage.click(OpenTimeTipsClick(this@ReserveConsultActivity, binding))

    viewModel.reserveTimeAndListData.observe(this@ReserveConsultActivity, ReserveDataObserver(this@ReserveConsultActivity))
    viewModel.reserveListLiveData.observe(this@ReserveConsultActivity, ReserveListObserver(this@ReserveConsultActivity))
    // Each EventBus key feeds its own observer, so a return from the web page, a list refresh and
    // a wait-confirm refresh can each react differently.
    EventBus.get<Unit>("WEB_BACK").observe(this@ReserveConsultActivity, ReserveRefreshObserver(this@ReserveConsultActivity))
    EventBus.get<Unit>("KEY_REFRESH_RESERVE_LIST").observe(this@ReserveConsultActivity, ReserveReloadObserver(this@ReserveConsultActivity))
    EventBus.get<Unit>("KEY_REFRESH_WAIT_CONFIRM").observe(this@ReserveConsultActivity, ReserveSyncObserver(this@ReserveConsultActivity))
    getData()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replacing the stored intent is needed because getData reads its extras from intent. Without
    // this line a reused activity would reload the old day and setting.
    this.intent = intent
    getData()
  }

  override fun createTitleLayout(): TitleLayout = CommonTitleWithActionLayout(this, "预约问诊", "我的全部预约") {
    DoctorRouter.route(this, "myOrderConsult")//查看所有预约单
  }

  /**
   * A missing EXTRA_DATA_TIME gives 0, which becomes a null day text rather than a formatted day.
   * A missing setting id becomes "". The loading indicator is turned on before the load task is
   * launched.
   */
  fun getData() {
    dataTime = intent.getLongExtra("EXTRA_DATA_TIME", 0)
    regSettingId = intent.getStringExtra("EXTRA_REG_SETTING_ID").let { it ?: "" }
    val model = viewModel
    val dataTimeText = if (dataTime == 0L) null else CommonUtils.formatDaySeconds(dataTime)
    model.showLoading(true)
    model.launchUI { ReserveTimeLoadTask(model, dataTimeText, regSettingId).run() }
  }

  /**
   * The empty view is only installed for an empty list. Its text depends on reserveTime.is_open: 1
   * shows "暂无预约", anything else shows "未到放号时间". It throws if reserveTime is still null.
   */
  fun showReserveList(reserveList: List<Reserve>) {
    adapter.setList(reserveList)
    if (reserveList.isEmpty()) adapter.setEmptyView(View.inflate(this, R.layout.include_empty, null).apply {
      findViewById<TextView>(R.id.empty_text).text = if (reserveTime!!.is_open == 1) {
        "暂无预约"
      } else {
        "未到放号时间"
      }
    })
  }

  /**
   * Swaps the highlighted style between the first and second status blocks. When isReserved is
   * true, the first block gets the reserved background and white text, and the second gets the
   * waiting background and text_t1. When it is false, the two are reversed.
   */
  fun applyStatusStyle(isReserved: Boolean) = binding.run {
    //基础样式修改
    firstReserveLayout.setBackgroundResource(if (isReserved) R.drawable.bg_reserve_status_reserved else R.drawable.bg_reserve_status_not_reserved)
    (doctorTitleText.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
      layoutParams.setMargins(
        0,
        if (isReserved) ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x4)
        else ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x12), 0, 0
      )
      // setMargins only changes the params object. Assigning it back makes the view lay itself out
      // again with the new margins, for example a top margin of padding_x4 when reserved and
      // padding_x12 otherwise.
      doctorTitleText.layoutParams = layoutParams
    }
    (doctorNameText.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
      layoutParams.setMargins(
        0,
        ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x16),
        0,
        if (isReserved) ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x16)
        else ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x10)
      )
      doctorNameText.layoutParams = layoutParams
    }
    // The two bottom views are always in opposite states: the first is visible only when reserved,
    // and the second only when not reserved.
    firstBottomView.visibility = if (isReserved) View.VISIBLE else View.GONE
    secondReserveLayout.setBackgroundResource(if (isReserved) R.drawable.bg_reserve_status_waite else R.drawable.bg_reserve_status_reserved)
    (cancelText.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
      layoutParams.setMargins(
        0,
        if (isReserved) ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x12)
        else ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x4), 0, 0
      )
      cancelText.layoutParams = layoutParams
    }
    (confirmText.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
      layoutParams.setMargins(
        0,
        ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x16),
        0,
        if (isReserved) ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x10)
        else ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.padding_x16)
      )
      confirmText.layoutParams = layoutParams
    }
    secondBottomView.visibility = if (isReserved) View.GONE else View.VISIBLE

    // The release label comes from reserveTime.is_open, not from isReserved, so it also needs
    // reserveTime to be non-null.
    this@ReserveConsultActivity.binding.titleText.text = if (reserveTime!!.is_open == 1) "已放号" else "未放号"//放号状态文字显示

    // The four first-block texts take white when reserved. The second-block texts below use the
    // inverted condition, so the two blocks never share the highlight color.
    TextColorHelper.applyTextColor(if (isReserved) com.elrivia.code.R.color.white else R.color.text_t1, binding.doctorTitleText)
    TextColorHelper.applyTextColor(if (isReserved) com.elrivia.code.R.color.white else R.color.text_t1, binding.timeText)
    TextColorHelper.applyTextColor(if (isReserved) com.elrivia.code.R.color.white else R.color.text_t1, binding.doctorNameText)
    TextColorHelper.applyTextColor(if (isReserved) com.elrivia.code.R.color.white else R.color.text_t1, binding.priceText)

    TextColorHelper.applyTextColor(if (!isReserved) com.elrivia.code.R.color.white else R.color.text_t1, binding.cancelText)
    TextColorHelper.applyTextColor(if (!isReserved) com.elrivia.code.R.color.white else R.color.text_t1, binding.footerText)

    TextColorHelper.applyTextColor(if (!isReserved) com.elrivia.code.R.color.white else R.color.text_t1, binding.confirmText)

    TextColorHelper.applyTextColor(if (!isReserved) com.elrivia.code.R.color.white else R.color.text_t1, binding.noteText)
  }

}
