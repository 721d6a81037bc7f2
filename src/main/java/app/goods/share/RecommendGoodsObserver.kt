/*
 * Observes the recommended-goods list and updates the activity: it loads the banner into the
 * header image, hands the list to the adapter and switches between the empty-state message and the
 * explanation text depending on whether the list is empty.
 */
package app.goods.share

import android.view.View
import androidx.lifecycle.Observer
import app.image.loadImage
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.ui.goods.RecommendGoodsActivity

class RecommendGoodsObserver constructor(private val activity: RecommendGoodsActivity) : Observer<RecommendGoodsList> {

    override fun onChanged(t: RecommendGoodsList) {
        activity.headImage.loadImage(t.banner)
        // The list is set in both branches, so an empty result also clears rows left from an
        // earlier emission.
        if (t.list.isEmpty()) {
            activity.adapter.setList(t.list)
            activity.binding.empty.messageText.text = "商品正在补货中，敬请期待"
            activity.binding.empty.containerLayout.visibility = View.VISIBLE
            activity.binding.tvExplain.visibility = View.GONE
        } else {
            activity.adapter.setList(t.list)
            activity.binding.empty.containerLayout.visibility = View.GONE
            activity.binding.tvExplain.visibility = View.VISIBLE
        }
    }
}
