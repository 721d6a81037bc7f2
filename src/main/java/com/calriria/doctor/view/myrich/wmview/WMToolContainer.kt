/*
 * Horizontally scrolling toolbar holding one row of tool buttons. addTool keeps each tool and adds
 * its buttons in order. attach gives every tool the editor, and the editor's selection and size
 * changes then reach each tool in the order the tools were added.
 */
package com.calriria.doctor.view.myrich.wmview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import app.image.upload.InputSpanHolder

/**
 * 富文本工具栏：横向滚动，子 View 0 是放各工具按钮的一行；工具由 [addTool] 加入，
 * 编辑框由 WMEditText.setupWithToolContainer 接入后，选区变化会通知每个工具
 */
class WMToolContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /**
     * The scroll view's only child; every tool button goes into this row.
     */
    private val row = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** 已加入的工具，按加入的顺序 */
    val tools: MutableList<InputSpanHolder> = ArrayList()

    init {
        isHorizontalScrollBarEnabled = false
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun addTool(tool: InputSpanHolder) {
        tools.add(tool)
        for (button in tool.createButtons(context)) {
            row.addView(button)
        }
    }

    /** 接入编辑框：每个工具拿到编辑框，随后编辑框就绪 */
    fun attach(editText: WMEditText) {
        // Only tools added before this call get the editor, so tools must be added before the
        // editor is set up with this container.
        for (tool in tools) {
            tool.textView = editText
            tool.onEditorReady()
        }
    }

    fun onSelectionChanged(start: Int, end: Int) {
        for (tool in tools) tool.onSelectionChanged(start, end)
    }

    fun onContentResized(width: Int, height: Int) {
        for (tool in tools) tool.onContentResized(width, height)
    }
}
