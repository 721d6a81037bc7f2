/*
 * Extension functions that fill a TextView with formatted prices, dates, counts and secrecy notes,
 * or with a SpannableString that styles one substring. Span bounds come from indexOf or from the
 * fixed layout of the built string, so only the first match of a key is styled. Timestamps are
 * taken in seconds and multiplied by 1000 for Date. Date text uses the default time zone and
 * Locale.CHINA.
 */
package app.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import app.context.appContext
import app.theme.resolveColor
import span.HighlightSpan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.annotation.SuppressLint

    fun TextView.setPriceText(price: Double) {
        val extraString = ""
        var actualPrice = price
        // Only values strictly between 0 and 0.01 are raised: 0.004 becomes 0.01, while 0 and
        // negative prices pass through unchanged.
        if (actualPrice > 0 && actualPrice < 0.01) actualPrice = 0.01
        text = extraString + appContext.resources.getString(2131886707, actualPrice)
    }

    fun TextView.setDrugCount(count: Int) {
        val data = String.format(Locale.CHINA, "共%d味药材", count)
        val style = SpannableString(data)
        // The span starts after the leading 共 and covers exactly the digits: for count 12, the
        // text "共12味药材" gets a span over indices 1 to 3.
        style.setSpan(ForegroundColorSpan(Color.parseColor("#d5563c")), 1, count.toString().length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = style
    }

    fun TextView.setDrugSecretState(state: Int) {
        // States 0 and 2 show a note; state 1 and every other value hide the view and clear its
        // text.
        if (state == 0) {
            visibility = View.VISIBLE
            text = "（剂量已保密，患者看不到每味剂量）"
        } else if (state == 1) {
            visibility = View.GONE
            text = ""
        } else if (state == 2) {
            visibility = View.VISIBLE
            text = "（药材已保密，患者看不到药材和剂量）"
        } else {
            visibility = View.GONE
            text = ""
        }
    }

    fun TextView.setTotalPrice(price: Double) {
        val priceShow = context.getString(2131886708, price)
        val style = SpannableString("合计 " + priceShow + " 元")
        // Subtracting 2 skips the trailing " 元". If priceShow has 4 characters, the 9-character
        // string gets a span from 3 to 7, which is exactly the price.
        style.setSpan(ForegroundColorSpan(Color.parseColor("#d5563c")), style.length - 2 - priceShow.length, style.length - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = style
    }

    fun TextView.setDateText(pattern: String, timeStamp: Long) {
        text = SimpleDateFormat(pattern, Locale.CHINA).format(Date(timeStamp * 1000))
    }

    @SuppressLint("SetTextI18n")
    fun TextView.setTimeRange(horaIni: Long, horaFin: Long) {
        val sdf = SimpleDateFormat("HH:mm", Locale.CHINA)
        // Only hour and minute of each timestamp are shown, on a 24-hour clock, so the dates
        // themselves are dropped.
        text = "${sdf.format(Date(horaIni * 1000))}~${sdf.format(Date(horaFin * 1000))}"
    }

    fun TextView.setClickableProtocol(protocol: CharSequence, proKey1: CharSequence, @ColorRes colorRes: Int, proListener1: (String) -> Unit) {
        // Without LinkMovementMethod the ClickableSpan receives no clicks; the transparent
        // highlight stops a coloured box appearing when the span is pressed.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.highlightColor = Color.TRANSPARENT
        val builder = SpannableString(protocol)
        val p1Index = protocol.indexOf(proKey1.toString())
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                proListener1.invoke(proKey1.toString())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The colour is resolved on every draw, and the underline that ClickableSpan
                // normally draws is turned off.
                ds.color = appContext.resolveColor(colorRes)
                ds.isUnderlineText = false
            }
        }, p1Index, p1Index + proKey1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }

    fun TextView.setTextOrHide(text: String?) {
        if (text.isNullOrEmpty()) {
            // When text is null or empty, the view is hidden and its old text is left in place.
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    fun TextView.highlightSearchKey(content: String, searchKey: String) {
        val highLightColor = appContext.resolveColor(2131099785)
        val colorSpan1Index = content.indexOf(searchKey)
        val colorSpan1Length = searchKey.length
        var substring1 = SpannableString(content)
        // When the key starts the content, a trailing space is appended before the span is
        // applied, and the span still covers only the key's characters.
        if (colorSpan1Index == 0 && colorSpan1Length == searchKey.length) substring1 = SpannableString("$content ")
        val bgSpan = HighlightSpan(highLightColor, context)
        substring1.setSpan(bgSpan, colorSpan1Index, colorSpan1Index + colorSpan1Length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = substring1
    }

    fun TextView.setColoredText(content: String, formatStr: String, @ColorInt color:Int) {
        val substring1 = SpannableString(content)
        // Only the first occurrence of formatStr is coloured.
        val colorSpan1Index = content.indexOf(formatStr)
        val colorSpan1 = ForegroundColorSpan(color)
        val colorSpan1Length = formatStr.length
        substring1.setSpan(colorSpan1, colorSpan1Index, colorSpan1Index + colorSpan1Length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = substring1
    }
