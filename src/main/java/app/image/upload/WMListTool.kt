/*
 * Paragraph tool that toggles a BulletSpan with a 24 px gap: no bullet becomes a bullet, and a
 * bullet becomes none.
 */
package app.image.upload

import android.text.style.BulletSpan

/** 无序列表：选区所在各段加上或去掉项目符号 */
class WMListTool : ParagraphSpanTool(android.R.drawable.ic_menu_agenda, "列表") {
    override val spanType: Class<*> = BulletSpan::class.java

    override fun nextSpan(current: Any?): Any? = if (current == null) BulletSpan(24) else null
}
