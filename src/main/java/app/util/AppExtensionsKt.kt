package app.util

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.R
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.popup.AuthStatusPopup
import com.calriria.doctor.view.popup.CommonBottomListPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.config.AppSession
import app.util4.CommonUtils
import com.lxj.xpopup.core.PopupInfo
import java.math.BigDecimal
import java.util.Locale

/**
 * Both the long-click listener and the action-mode callback are set, so neither long press nor the
 * selection menu can start a selection.
 */
fun EditText.disableTextSelection() {
    setOnLongClickListener { true }
    setLongClickable(false)
    setTextIsSelectable(false)
    setCustomSelectionActionModeCallback(object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    })
}

/**
 * Calls the number directly, or lets the user pick one when several comma-separated numbers are given.
 */
fun String.callPhone(context: Context) {
    // The numbers are not trimmed: "a, b" offers " b". An empty string yields one empty entry and
    // goes to the direct call.
    val phones = this.split(",")
    if (phones.size > 1) {
        CommonBottomListPopup.newInstance(context, "拨打电话", "", phones, false, true) {
            CommonUtils.callPhone(context, it)
        }.s()
    } else {
        CommonUtils.callPhone(context, phones[0])
    }
}

fun EditText.moveCursorToEnd() {
    setSelection(length())
}

fun String.trimTrailingZeros(): String {
    // Non-numeric text throws NumberFormatException. For example, "12.50" gives "12.5" and "3.00"
    // gives "3".
    if (this.isEmpty()) return ""
    return BigDecimal(this).stripTrailingZeros().toPlainString()
}

/**
 * Locale.CHINA keeps '.' as the separator so BigDecimal can parse it. 3.04 gives "3.0" and then
 * "3", and 2.56 gives "2.6".
 */
fun Double.formatOneDecimal(): String =
    BigDecimal(String.format(Locale.CHINA, "%.1f", this)).stripTrailingZeros().toPlainString()

/**
 * HALF_UP applies to the exact binary value: 2.5 gives "3", and toPlainString keeps 100 as "100",
 * not "1E+2".
 */
fun Double.formatNoDecimals(): String =
    BigDecimal(this).setScale(0, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()

fun Double.formatTwoDecimals(): String =
    BigDecimal(String.format(Locale.CHINA, "%.2f", this)).stripTrailingZeros().toPlainString()

/**
 * Sets a click listener that ignores clicks repeated within 300 ms.
 */
fun <T : View> T.setThrottleClick(
    block: (T) -> Unit
) {
    setThrottleClick(300L, block)
}

/**
 * Sets a click listener that ignores clicks repeated within [time] ms.
 */
fun <T : View> T.setThrottleClick(
    time: Long,
    block: (T) -> Unit
) {
    val target = this
    target.setTag(R.id.triggerDelayKey, time)
    target.setOnClickListener(MultiClickListener(target, block, 0))
}

/**
 * The same for a plain click listener.
 */
fun View.setThrottleClick(listener: View.OnClickListener) {
    setThrottleClick { v: View -> listener.onClick(v) }
}

/**
 * `setThrottleClick(view) { ... }`: the same with the view as the first argument.
 */
@JvmName("setThrottleClickOn")
fun <T : View> setThrottleClick(view: T, block: (T) -> Unit) {
    view.setThrottleClick(block)
}

/**
 * Applies a loaded page to the adapter: the first page replaces the data, later pages are appended.
 * A page with fewer than 20 items means there is no more data.
 */
fun SmartRefreshLayout.applyPageResult(
    pageIndex: Int,
    adapter: BaseQuickAdapter<*, *>,
    list: List<*>,
    pageIndexAdd: () -> Unit,
    onEmpty: () -> Unit,
    onNotEmpty: () -> Unit
) {
    // The callbacks run before the data is handed to the adapter.
    this.l()
    if (pageIndex == 1) {
        if (list.isEmpty()) onEmpty() else onNotEmpty()
        @Suppress("UNCHECKED_CAST")
        (adapter as BaseQuickAdapter<Any, BaseViewHolder>).setList(list as List<Any>)
    } else {
        @Suppress("UNCHECKED_CAST")
        (adapter as BaseQuickAdapter<Any, BaseViewHolder>).addData(list as List<Any>)
        // i() runs here only when a full page of 20 arrives.
        if (list.size >= 20) this.i()
    }
    // The flag is true for a short page: 20 items give false and 13 give true.
    this.u(list.size < 20)
    // The page counter advances after every result, including an empty later page.
    pageIndexAdd()
}

/**
 * Unlike applyPageResult, i() runs on every later page whatever its size, and both callbacks may
 * be null.
 */
fun SmartRefreshLayout.applyPageResultTyped(
    pageIndex: Int,
    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    list: List<Any>,
    pageAdd: () -> Unit,
    onEmpty: (() -> Unit)? = null,
    onNotEmpty: (() -> Unit)? = null
) {
    this.l()
    if (pageIndex == 1) {
        if (list.isEmpty()) onEmpty?.invoke() else onNotEmpty?.invoke()
        adapter.setList(list)
    } else {
        adapter.addData(list)
        this.i()
    }
    this.u(list.size < 20)
    pageAdd()
}

fun SmartRefreshLayout.applyPageResultSimple(
    pageIndex: Int,
    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    list: List<Any>,
    pageAdd: () -> Unit
) {
    applyPageResultTyped(pageIndex, adapter, list, pageAdd)
}

fun Double.formatDoubleTrimmed(): String {
    // Both 0.0 and -0.0 give "0". Otherwise Double.toString feeds BigDecimal, so 1.10 gives "1.1"
    // and 1.0E-7 gives "0.0000001".
    return if (this == 0.0) "0" else BigDecimal(this.toString()).stripTrailingZeros().toPlainString()
}

/**
 * Sets a click listener that runs the block only for a certified doctor.
 */
fun View.setSafeClickListener(block: (View) -> Unit) {
    val wrapper = ActionClickListener(block, 0)
    this.setOnClickListener(wrapper)
}

/**
 * Whether the value, rounded to two decimals, is a whole number.
 */
fun Double.isValidMoney(): Boolean = try {
    // "12.00" becomes "12" and passes. "12.50" becomes "12.5" and fails, and values outside the
    // Int range also fail.
    String.format(Locale.CHINA, "%.2f", this).trimTrailingZeros().toInt()
    true
} catch (e: NumberFormatException) {
    false
}

/**
 * Whitespace, decimals and values outside the Int range all give false.
 */
fun String.isInteger(): Boolean = try {
    this.toInt(); true
} catch (e: NumberFormatException) {
    false
}

/**
 * Runs the block only for a certified doctor (status 3); otherwise shows the certification status.
 */
fun View.checkAuthThen(v: View, block: (View) -> Unit) {
    // The check uses v, not the receiver view. A null doctor skips the block.
    AppSession.runWithDoctor { doctor ->
        doctor ?: return@runWithDoctor
        if (doctor.status == 3) {
            block(v)
        } else {
            val popupInfo = PopupInfo()
            val popupView: BasePopupView = AuthStatusPopup(v.context, doctor.re_status)
            popupView.a_5 = popupInfo
            popupView.s()
        }
    }
}
