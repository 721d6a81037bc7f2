/*
 * Replaces the form's chosen specialties with the list posted on the direction event, then redraws
 * the tag flow that shows them.
 */
package app.auth.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Direction
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.view.flowlayout.TagFlowLayout

/**
 * The specialties chosen on DirectionSelectActivity (DIRECTION_COMPLETE) replace the form's.
 */
class DirectionListObserver(private val fragment: AuthFirstFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A value that is not a list is ignored and leaves the current selection as it was.
        val list = value as? List<*> ?: return
        fragment.directionList.clear()
        // Items of any other type are dropped, so a list holding only such items empties the
        // selection.
        list.forEach { if (it is Direction.DepartmentBean.DirectionBean) fragment.directionList.add(it) }
        fragment.requireView().findViewById<TagFlowLayout>(R.id.mSelectedDirectionTagFlow).notifyDataChanged()
        fragment.updateDirectionTagVisibility()
    }
}
