/*
 * Handles taps on rows of the activity's main edit list. Tapping a row's title marks it as the
 * selected row and puts its name into the edit field. It then measures the row and the field
 * relative to the container and starts the search transition from that row. Tapping a finished
 * row's trash icon posts the row's position on an event bus key.
 */
package app.diagnosis

import android.view.View
import android.widget.FrameLayout
import app.widget.adapter.EditClickListener
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit
import app.chat.EventBus
import com.calriria.doctor.view.edittext.ClearEditText

class EditItemClickListener(val activity: DiagnosisEditActivity) : EditClickListener {
    override fun clickTitle(view: View?, position: Int) {
        activity.selectedIndex = position
        // The view must be non-null, because the later measurement and the transition both start
        // from it.
        activity.restoredView = view!!
        val selectedEdit = activity.items[activity.selectedIndex] as Edit
        (activity.findCachedViewById(R.id.editView) as ClearEditText).setText(selectedEdit.name)
        // 获取起始View在屏幕中的位置，赋值给startBounds
        view.getGlobalVisibleRect(activity.startBounds)
        // 获取目标View在屏幕中的位置，赋值给endBounds
        (activity.findCachedViewById(R.id.editView) as ClearEditText).getGlobalVisibleRect(activity.enterBounds)
        // 获取当前Activity根布局的偏移量
        (activity.findCachedViewById(R.id.container) as FrameLayout).getGlobalVisibleRect(activity.clickBounds, activity.mainBounds)
        // 根据偏移量，修正起始View的位置
        activity.startBounds.offset(-activity.mainBounds.x, -activity.mainBounds.y)
        // 根据偏移量，修正目标View的位置
        activity.enterBounds.offset(-activity.mainBounds.x, -activity.mainBounds.y)
        activity.animateSearchTransition(view,true)
    }

    // The trash icon of a finished row: the activity removes that row.
    override fun clickDone(position: Int) {
        EventBus.get<Int>("KEY_EDIT_SHOW_ITEM_DELETE").post(position)
    }
}
