// Stand-in for lihangleo2's ShadowLayout (unserved library): a frame around its content (the shadow itself is not drawn)
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
