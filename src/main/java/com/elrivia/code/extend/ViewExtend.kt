/*
 * View visibility helpers that assign only when the state actually changes. setVisible(false)
 * hides with GONE, so the view also gives up its layout space.
 */
package com.elrivia.code.extend

import android.view.View

/**
 * 将控件设为不可见
 */
fun View.setGone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

/**
 * 将控件设为不可见
 */
fun View.setInvisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * 显示控件
 */
fun View.setVisible(isShow: Boolean) {
    if (isShow) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    } else {
        setGone()
    }
}

/**
 * 是否可见
 */
fun View.isVisible() = visibility == View.VISIBLE
