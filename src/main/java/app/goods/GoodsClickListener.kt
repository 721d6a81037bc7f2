/*
 * Opens the goods detail web screen when a goods cell is clicked. onClick builds an intent that
 * carries the goods' info_url, a fixed page title and the Goods object itself, then starts
 * GoodsDetailWebActivity from the holder's context.
 */
package app.goods

import android.view.View
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.GoodsGroupList.Goods
import com.calriria.doctor.ui.home.mall.detail.GoodsDetailWebActivity
import com.calriria.doctor.ui.widget.adapter.Holder

class GoodsClickListener(
    private val holder: Holder,
    private val goods: Goods,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = holder.getContext()
        val intent = newIntentWithArg(
            "EXTRA_WEB_URL" to goods.info_url,
            "EXTRA_WEB_TITLE" to "商品详情",
            "EXTRA_GOODS" to goods,
        )
        intent.setClass(context, GoodsDetailWebActivity::class.java)
        context.startActivity(intent)
    }
}
