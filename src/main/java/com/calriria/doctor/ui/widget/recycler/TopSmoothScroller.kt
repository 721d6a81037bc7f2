/*
 * Makes a smooth scroll end with the target item's start edge on the list's start edge, both
 * horizontally and vertically.
 */
package com.calriria.doctor.ui.widget.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 平滑滚动到目标位置，并让该项停在列表顶部
 */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
