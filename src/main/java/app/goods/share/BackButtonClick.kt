/*
 * Click handler that makes any ImageView act as a back button by calling the activity's
 * onBackPressed.
 */
package app.goods.share

import android.widget.ImageView
import com.calriria.doctor.ui.goods.RecommendGoodsActivity

class BackButtonClick constructor(private val activity: RecommendGoodsActivity) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        activity.onBackPressed()
    }

}
