package ext

import android.view.View
import android.widget.TextView

/**
 * The prescription's secrecy (is_show: 1 不保密, 2 药材保密, 0 仅剂量保密) as a tip line; a
 * prescription that is not secret hides the tip.
 */
fun TextView.showSecretTip(isShow: Int) {
    val tip = when (isShow) {
        2 -> "药材保密：患者无法查看药材名称及剂量"
        0 -> "仅剂量保密：患者可查看药材名称，无法查看剂量"
        else -> ""
    }
    text = tip
    visibility = if (tip.isEmpty()) View.GONE else View.VISIBLE
}
