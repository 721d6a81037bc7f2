/*
 * Reacts to a new recommended goods list. An empty list only produces a short toast. A non-empty
 * list opens a RecommendGoodsPopup over the chat activity, with two click callbacks and
 * OpenWebLambda passed in.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.elrivia.code.extend.shortToast
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.popup.RecommendGoodsPopup

class RecommendGoodsObserver(private val activity: ChatActivity) :
    Observer<RecommendGoodsList> {
    override fun onChanged(it: RecommendGoodsList) {
        if (it!!.list.isEmpty()) {
            "暂无商品".shortToast()
        } else {
            val popupInfo = PopupInfo()
            popupInfo.j = 1
            val popupView: BasePopupView = RecommendGoodsPopup(
                activity,
                it.list,
                RecommendGoodsClickHandler(activity),
                RecommendGoodsClickListener(activity),
                OpenWebLambda(activity)
            )
            // The PopupInfo is attached before show() so that the popup is displayed with these
            // settings.
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }
}
