/*
 * A FrameLayout that hands each child the full window insets instead of letting one child consume
 * them. It asks for insets to be applied again whenever a child is added, so children attached
 * later also receive them.
 */
package com.calriria.doctor.view

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    /**
     * Both shorter constructors delegate to the three-argument one, so each path installs the
     * hierarchy listener.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // This occupies the single hierarchy-listener slot; a caller setting its own listener
        // replaces it and stops the reapply on add.
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    // Hand the same insets to every child instead of letting the first one consume them
    @TargetApi(20)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val childCount = childCount
        for (index in 0 until childCount) getChildAt(index).dispatchApplyWindowInsets(insets)
        return insets
    }


}
