/*
 * Binds an AgencySetMeal.Image item into an ImageView sized to the full screen width, with a
 * height that keeps the image's aspect ratio, then loads the image URL into it.
 */
package setmeal

import app.widget.adapter.LayoutInflatingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.ui.widget.adapter.Holder
import app.image.ImageLoader
import kotlinx.android.synthetic.main.adapter_set_meal_image.view.*

class ImageDelegate : LayoutInflatingAdapter<Any>() {

    private val screenWidth = ScreenUtils.getAppScreenWidth()

    override fun onBindViewHolder(holder: Holder, item: Any) {
        val vh = holder as Holder
        val image = item as AgencySetMeal.Image
        val view = vh.containerView
        view.imageView.apply {
            val lp = layoutParams
            lp.width = screenWidth
            // Height is scaled by the image's own ratio, with float division so that ratios below
            // one don't truncate to zero: an 800x400 image on a 1080 px screen gives 400/800*1080
            // = 540.
            lp.height = (image.height.toFloat() / image.width * screenWidth).toInt()
            layoutParams = lp
        }

        ImageLoader.load(vh.getContext(), view.imageView, image.image_url)
    }

    override fun getLayoutResId(): Int =
            R.layout.adapter_set_meal_image
}
