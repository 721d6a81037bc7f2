// Stand-in for enjoytoday's ShadowLayout (unserved library): a frame around its content (the shadow itself is not drawn)
package cn.enjoytoday.shadow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
