/*
 * Keeps the activity's selected-direction list in step with tag clicks: each DirectionBean it
 * receives is added when selected and removed when not, then the selected-tags flow layout is
 * redrawn.
 */
package app.direction

import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Direction.DepartmentBean.DirectionBean
import com.calriria.doctor.ui.auth.direct.DirectionSelectActivity
import com.calriria.doctor.view.flowlayout.TagFlowLayout

class DirectionSelectObserver(private val activity :DirectionSelectActivity): Observer<Any?> {

    override fun onChanged(it: Any?) {

        // A null value or any type other than DirectionBean fails this cast.
        val bean = it as DirectionBean

        if(bean.isSelected){
            activity.mSelectedDirectionList.add(bean)
        }else{
            activity.mSelectedDirectionList.remove(bean)
        }

        activity.findViewById<TagFlowLayout>(R.id.mSelectedDirectionTagFlow).notifyDataChanged()
    }
}
