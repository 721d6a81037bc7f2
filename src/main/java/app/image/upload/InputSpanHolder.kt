/*
 * Base for one rich-text toolbar tool: it creates its buttons, reaches the attached edit box
 * through textView, and receives selection, resize and ready callbacks that subclasses override as
 * needed.
 */
package app.image.upload

import android.content.Context
import android.view.View
import com.calriria.doctor.view.myrich.wmview.WMEditText

/**
 * 富文本工具栏上的一个工具：给出自己的按钮，接入编辑框后随选区变化更新状态
 */
abstract class InputSpanHolder {

    /** 接入的编辑框（WMToolContainer.attach 设置）；预览页的工具不接入，为 null */
    var textView: WMEditText? = null

    /**
     * Throws if read before a box is attached; tools that may be detached read textView instead.
     */
    val editor: WMEditText
        get() = textView!!

    abstract fun createButtons(context: Context): List<View>

    open fun onSelectionChanged(start: Int, end: Int) {}

    open fun onContentResized(width: Int, height: Int) {}

    open fun onEditorReady() {}
}
