/*
 * Binds one reservation time slot. It shows the date with weekday, a morning or afternoon label,
 * an optional open state, and three labelled counts. A throttled click on the row passes the slot
 * to enterListener.
 */
package doctor.reserve

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.setThrottleClick as onClick
import app.context.ContextHelper
import app.theme.ColorResolver
import app.util.TextViewUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.data.ReserveTime
import com.calriria.doctor.databinding.BinderMyReserveBinding
import java.math.BigDecimal
import java.util.Locale

class ReserveTimeBinder(
    val hideState: Boolean = false,
    val enterListener: (ReserveTime) -> Unit,
) : QuickViewBindingItemBinder<ReserveTime, BinderMyReserveBinding>() {

    /**
     * The listener-only constructor passes hideState true, whereas the primary constructor
     * defaults it to false. The two ways of creating the binder therefore differ in whether the
     * state is shown.
     */
    constructor(enterListener: (ReserveTime) -> Unit) : this(true, enterListener)

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<BinderMyReserveBinding>, data: ReserveTime) {
        holder.viewBinding.apply {
            TextViewUtils.setDateText(this.textView5, "yyyy年MM月dd日  E", data.date_time)
            // day_type 1 means morning and 2 afternoon. Any other value leaves the label empty.
            textView6.text = when (data.day_type) {
                1 -> "上午"
                2 -> "下午"
                else -> ""
            }
            if (hideState) {
                textView4.visibility = View.GONE
            } else {
                textView4.visibility = View.VISIBLE
                // is_open 1 shows the released text. Any other value shows the pending text.
                textView4.text = if (data.is_open == 1) "已放号" else "待放号"
            }
            textView1.text = createLabel("放号数：", data.num)
            textView2.text = createLabel("预约数：", data.reg_num)
                // Remaining is num minus reg_num, both parsed as BigDecimal; for example "10" and
                // "3" give "7". A non-numeric string makes the BigDecimal constructor throw
                // NumberFormatException. toInt drops any fraction, so "2.5" gives 2.
                textView3.text = createLabel("剩余号：", BigDecimal(data.num).subtract(BigDecimal(data.reg_num)).toDouble().toInt().toString())
            rootLayout.onClick {
                enterListener(data)
            }
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BinderMyReserveBinding {
        return BinderMyReserveBinding.inflate(inflater, parent, false)
    }

    // Enlarges and colours the value part that follows the prefix
    fun createLabel(prefix: String, value: String): SpannableString {
        val string = String.format(Locale.CHINA, "$prefix$value")
        val spannableString = SpannableString(string)
        // The span runs from prefix.length to the end, so only the value is styled. For example,
        // with the four-character prefix "放号数：" and value "12", it covers indexes 4 to 6.
        spannableString.setSpan(RelativeSizeSpan(1.4285715f),
            prefix.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The colour is resolved through the application context, so building a label needs no
        // view.
        val color = ColorResolver.resolveColor(ContextHelper.currentApplication, 2131099839)
        spannableString.setSpan(ForegroundColorSpan(color),
            prefix.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
