/*
 * Character tool whose span is a RelativeSizeSpan of 1.3, toggled on the selection; a
 * RelativeSizeSpan of any size counts as present.
 */
package app.image.upload

import android.text.style.RelativeSizeSpan

/** 字号：选中的文字放大为 1.3 倍，再点恢复 */
class WMFontTool : CharacterSpanTool(android.R.drawable.ic_menu_zoom, "字号") {
    override val spanType: Class<*> = RelativeSizeSpan::class.java

    override fun newSpan(): Any = RelativeSizeSpan(1.3f)
}
