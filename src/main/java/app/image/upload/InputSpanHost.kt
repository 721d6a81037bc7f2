/*
 * Split-line tool that adds one button passing this tool and SPLIT_LINE_ACTION to a
 * PopupClickListener, which acts on the click; the class itself keeps no state.
 */
package app.image.upload

import android.content.Context
import android.view.View
import app.popup.click.PopupClickListener
import com.calriria.doctor.view.myrich.wmview.WMImageButton

/**
 * 分割线：按钮由 PopupClickListener（其余编号）处理，在光标处插入一条横线
 */
class InputSpanHost : InputSpanHolder() {
    override fun createButtons(context: Context): List<View> {
        return listOf(WMImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_crop)
            contentDescription = "分割线"
            // The qualified this@InputSpanHost is needed because a plain this inside apply refers
            // to the button.
            setOnClickListener(PopupClickListener(this@InputSpanHost, SPLIT_LINE_ACTION))
        })
    }

    companion object {
        /** PopupClickListener's action number for the split line (any number outside 0–9) */
        const val SPLIT_LINE_ACTION = 10
    }
}
