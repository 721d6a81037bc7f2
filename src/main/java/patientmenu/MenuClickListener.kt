/*
 * Handles clicks for two kinds of list row, chosen by kind: menu items in a chat card and
 * selectable patients. The three constructor references are cast differently for each kind, so
 * callers must pass them in the matching order or the casts throw. Menu clicks may toggle the
 * binder's expanded flag, and every menu click posts the item on the KEY_CHAT_MENU_CLICK bus.
 * Patient clicks toggle the patient's membership in the adapter's selectedIds, show or hide its
 * check mark, and notify the adapter's listener.
 */
package patientmenu

import android.view.View
import android.widget.ImageView
import app.chat.EventBus
import app.patient.adapter.PatientAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.widget.adapter.Holder

/*
 * 两种点击共用的监听：kind 为 0 时依次传入菜单项、MenuItemBinder、Holder；
 * 否则依次传入 PatientAdapter、患者、条目 View。
 */
class MenuClickListener(
        private val itemRef: Any?,
        private val ownerRef: Any?,
        private val viewRef: Any?,
        private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // 消息卡片菜单项
                val item = itemRef as ChatEvent
                val owner = ownerRef as MenuItemBinder
                val holder = viewRef as Holder
                // Type 9 is the expand/collapse item: flipping expanded and redrawing its row
                // makes MenuItemBinder swap the icon and title.
                if (item.type == 9) {
                    owner.expanded = !owner.expanded
                    owner.adapter().notifyItemChanged(holder.layoutPosition)
                }
                EventBus.get("KEY_CHAT_MENU_CLICK").post(item)
            }

            else -> { // 患者选择项
                val adapter = itemRef as PatientAdapter
                val info = ownerRef as WelveTra.Patient
                val holder = viewRef as View
                if (adapter.selectedIds.contains(info.patient_id)) {
                    adapter.selectedIds.remove(info.patient_id)
                    holder.findViewById<ImageView>(R.id.ivChecked).setVisible(false)
                } else {
                    adapter.selectedIds.add(info.patient_id)
                    holder.findViewById<ImageView>(R.id.ivChecked).setVisible(true)
                }
                adapter.listener.onSelectionChanged()
            }
        }
    }
}
