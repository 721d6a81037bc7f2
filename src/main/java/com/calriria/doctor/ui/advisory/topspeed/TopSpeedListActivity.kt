/*
 * Lists fast consultations, with paging and pull to refresh. loadFirstPage resets currentPage to 1
 * and asks the view model for that page. TopSpeedObserver handles the paged results posted to
 * pageData. A consult-change chat message reloads page 1 without the loading indicator. At start,
 * a server-time request also runs, and its success result goes to ignoreServerTimeAction. Each row
 * shows the patient's name, sex and age, a two-colour description, and a countdown restarted from
 * the item's over_time every time the row is bound.
 */
package com.calriria.doctor.ui.advisory.topspeed

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.ConsultFast
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.XCountDownView
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.topspeed.ClickDispatcher
import app.topspeed.fetchServerTime
import app.topspeed.ignoreServerTimeAction
import app.topspeed.resourceError
import app.topspeed.TopSpeedObserver
import app.topspeed.TopSpeedRefreshListener
import app.theme.ColorResolver
import app.context.ContextHelper
import app.util4.CommonUtils

class TopSpeedListActivity : PageActivity() {

    @BindViewModel(model = TopSpeedViewModel::class)
    @Keep
    lateinit var viewModel: TopSpeedViewModel

    /**
     * Page counter used for fetches; loadFirstPage puts it back to 1 before each reload.
     */
    var currentPage = 1

    /**
     * Silent reload, since showLoading is false; it returns the list to page 1 wherever paging had
     * reached.
     */
    override fun onTopSpeedConsultChanged(message: EMMessage) {
        loadFirstPage(false)
    }

    fun loadFirstPage(showLoading: Boolean) {
        currentPage = 1
        viewModel.fetchPage(currentPage, showLoading)
    }

    override fun onInitData(bundle: Bundle?) {
        // A new ClickDispatcher bound to this activity is created for each click and given the
        // adapter, view and position.
        adapter.setOnItemClickListener { a, v, p -> ClickDispatcher(this).onItemClick(a, v, p) }

        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            CommonLinearLayoutItemDecoration(
                leftEdge = 2131165574,
                rightEdge = 2131165574,
                itemSpacing = 2131165618,
            )
        )
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // The refresh layout gets a listener bound to this activity through v.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).v(
            TopSpeedRefreshListener(
                this
            )
        )

        // Inside apply, `this` is the view model, which is why the observer and lambdas name
        // this@TopSpeedListActivity explicitly.
        viewModel.apply {
            pageData.observe(this@TopSpeedListActivity, TopSpeedObserver(this@TopSpeedListActivity))

            // The server-time request never shows the loading indicator. Errors go to
            // resourceError and success goes to ignoreServerTimeAction.
            launchOnlySuccess(
                { fetchServerTime(this@apply) },
                ignoreServerTimeAction,
                { resourceError(it) },
                isShowLoading = false,
            )

            // The first load shows the loading indicator, unlike the reload triggered by chat
            // messages.
            loadFirstPage(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_top_speed_list
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "极速接诊台")
    }

    /**
     * Created when the activity is constructed; onInitData attaches it to the list and sets its
     * click handler.
     */
    val adapter = TopSpeedAdapter()

    /**
     * Starts with null data; rows come from the list passed to it later.
     */
    class TopSpeedAdapter :
        BaseQuickAdapter<ConsultFast, BaseViewHolder>(R.layout.binder_top_speed_item, null) {

        override fun convert(holder: BaseViewHolder, item: ConsultFast) {
            holder.setText(R.id.nameView, item.real_name)
            holder.setText(
                R.id.sexView,
                CommonUtils.getSexLabel(item.sex))
            holder.setText(R.id.ageView, item.age)

            val contentView = holder.getView<TextView>(R.id.contentView)
            val builder = SpannableStringBuilder()
            // Each append with a span covers only the text just appended. The label gets its own
            // colour, and the description that follows is black.
            builder.append(
                "[病情自述]",
                ForegroundColorSpan(
                    ColorResolver.getColor(ContextHelper.getContext(), 2131099841)
                ), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(
                item.desc,
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        ContextHelper.getContext(),
                        com.elrivia.code.R.color.black
                    )
                ), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // SpannedString stores an immutable copy of the built text and spans.
            contentView.text = SpannedString(builder)

            val countDownView = holder.getView<XCountDownView>(R.id.countDownView)
            // The tick formatter is installed only once per view and kept when the view is
            // recycled. It reads nothing from the item, only the seconds passed to onTick.
            if (countDownView.getTimeFormat() == null) {
                countDownView.setTimeFormat(object :
                    XCountDownView.XCountDownTimeListener {
                    override fun onTick(timeView: TextView, seconds: Long) {
                        val spannableBuilder = SpannableStringBuilder()
                        val spanFlag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE

                        val labelColorSpan = ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getContext(), 2131099842)
                        )
                        // Each start offset is taken before its text is appended, so the size and
                        // colour spans cover exactly that piece of text.
                        val labelColorStart = spannableBuilder.length
                        val labelSizeSpan = AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(
                                2131166159
                            )
                        )
                        val labelSizeStart = spannableBuilder.length
                        spannableBuilder.append("剩余时间：")
                        spannableBuilder.setSpan(labelSizeSpan, labelSizeStart, spannableBuilder.length, spanFlag)
                        spannableBuilder.setSpan(labelColorSpan, labelColorStart, spannableBuilder.length, spanFlag)

                        val timeColorSpan = ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getContext(), 2131100125)
                        )
                        val timeColorStart = spannableBuilder.length
                        val timeSizeSpan = AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(
                                2131166162
                            )
                        )
                        val timeSizeStart = spannableBuilder.length
                        // Branch order matters: zero and negative values hit the first branch and
                        // show "0秒". Values 1..300 show seconds only, e.g. 45 gives "45秒". Larger
                        // values are split into minutes and seconds, e.g. 367 gives 367/60=6 and
                        // 367%60=7, shown as "6分钟7秒".
                        val timeText = when {
                            seconds <= 0 -> "0秒"
                            seconds in 0..300 -> "${seconds}秒"
                            else -> {
                                val min = 60
                                "${seconds / min}分钟${seconds % min}秒"
                            }
                        }
                        spannableBuilder.append(timeText)
                        spannableBuilder.setSpan(timeSizeSpan, timeSizeStart, spannableBuilder.length, spanFlag)
                        spannableBuilder.setSpan(timeColorSpan, timeColorStart, spannableBuilder.length, spanFlag)

                        timeView.text = SpannedString(spannableBuilder)
                    }

                    // Nothing happens when the countdown finishes, so the view keeps whatever the
                    // last tick wrote.
                    override fun onComplete() {

                    }

                })
            }
            val overTime = item.over_time
            // stop any running countdown, then restart it from the item's remaining time
            countDownView.countDownHandler.removeMessages(0)
            // Passing null clears every queued message and callback on this handler. A recycled
            // view therefore stops ticking the previous item's time before the new one is loaded.
            countDownView.countDownHandler.removeCallbacksAndMessages(null)
            countDownView.counting = false
            val countDownHandler = countDownView.countDownHandler
            // The countdown restarts from this item's over_time each time the row is bound, not
            // from the last value shown.
            countDownHandler.remainingTime = overTime
            countDownView.counting = true
            // Removing what=0 again right before sending leaves exactly one such message queued,
            // so the new countdown starts from a single message.
            countDownHandler.removeMessages(0)
            countDownHandler.sendEmptyMessage(0)
        }
    }
}
