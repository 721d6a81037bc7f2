/*
 * Binds one Goods cell of the grid: it sizes the thumbnail as a square from the screen width,
 * loads the image, fills in the name and price, and attaches the share and whole-cell click
 * listeners. The price text is styled so that its currency sign and its last two characters are
 * drawn smaller than the rest.
 */
package app.goods

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.ui.click.MultiClickListener
import app.widget.adapter.LayoutInflatingAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.GoodsGroupList.Goods
import com.calriria.doctor.ui.widget.adapter.Holder

class GoodsItemBinder : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int = R.layout.binder_goods

    override fun onBindViewHolder(holder: Holder, any: Any) {
        holder as Holder
        val goods = any as Goods
        val view = holder.containerView
        // 宽
        val ratioWidth: Int =
            (ScreenUtils.getScreenWidth() - holder.resolvePixelSize(2131165765)) / 2
        // 动态设置宽高
        view.findViewById<ImageView>(R.id.goodsImageView)
            .layoutParams
            .also {
                // The image is square, half of ScreenUtils.getScreenWidth() minus a spacing dimension, e.g. (1080 - 30)
                // / 2 = 525.
                it.width = ratioWidth
                it.height = ratioWidth
            }
            .also {
                // Assigning layoutParams back, rather than only changing the object, makes the
                // view request a new layout, so the new size takes effect on recycled cells.
                view.findViewById<ImageView>(R.id.goodsImageView)
                    .layoutParams = it
            }
        view.findViewById<ImageView>(R.id.goodsImageView).let {
            ImageLoader.load(it, goods.thumb, holder.resolvePixelSize(2131165573))
        }
        view.findViewById<TextView>(R.id.goodsNameView).text = goods.title
        view.findViewById<TextView>(R.id.goodsPriceView).let {
            // An empty marketprice falls back to "0.00", which gives "¥0.00" instead of a bare
            // "¥".
            val price = "¥${if (goods.marketprice.isEmpty()) "0.00" else goods.marketprice}"
            val spannableString = SpannableString(price)
            val relativeSizeSpan = RelativeSizeSpan(2f / 3f)
            // A second span object is needed because setting the same span again would move it
            // rather than add another. For example, "¥12.50" (length 6) gets 2/3 size on [0,1),
            // which is "¥", and on [4,6), which is "50".
            val relativeSizeSpan1 = RelativeSizeSpan(2f / 3f)
            spannableString.setSpan(relativeSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                relativeSizeSpan1,
                spannableString.length - 2,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.text = spannableString
        }
        view.findViewById<ImageView>(R.id.goodsShareView)
            .setOnClickListener(MultiClickListener(goods, 6))
        view.findViewById<ConstraintLayout>(R.id.container)
            .setOnClickListener(GoodsClickListener(holder, goods))
    }
}
