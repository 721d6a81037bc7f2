/*
 * Sizes and loads the take-picture fragment's top banner from the config's preinfo_toppic.
 * pre_type 14 uses the wechat URL and dimensions, and every other type uses the plain ones.
 * Nothing happens when config or preinfo_toppic is null or the chosen URL is empty. The image is
 * stretched to the app screen width, and its height is scaled to keep the source aspect ratio.
 */
package app.prescription.ui

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.Config
import app.image.ImageLoader

class TopImageLoader(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
) : (Config?) -> Unit {
    override fun invoke(config: Config?) {
        if (config != null) {
            if (fragment.prescriptionReq.pre_type == 14) {
                val info = config.preinfo_toppic
                if (info != null && info.wechat_url.length > 0) {
                    val imageView = fragment.findCachedViewById(R.id.topImageView) as ImageView
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = ScreenUtils.getAppScreenWidth()
                    // Example: a 600x300 wechat image on a 1080-wide screen gives 300f/600*1080 =
                    // 540. A zero width yields Infinity or NaN, which toInt turns into
                    // Int.MAX_VALUE or 0.
                    layoutParams.height = ((info.wechat_height.toFloat() / info.wechat_width) * layoutParams.width).toInt()
                    // Reassigning layoutParams requests a relayout with the new size.
                    imageView.layoutParams = layoutParams
                    ImageLoader.loadImage(fragment.context, imageView, info.wechat_url)
                }
            } else {
                val info = config.preinfo_toppic
                if (info != null && info.url.length > 0) {
                    val imageView = fragment.findCachedViewById(R.id.topImageView) as ImageView
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = ScreenUtils.getAppScreenWidth()
                    // Same formula, using the plain height and width.
                    layoutParams.height = ((info.height.toFloat() / info.width) * layoutParams.width).toInt()
                    imageView.layoutParams = layoutParams
                    ImageLoader.loadImage(fragment.context, imageView, info.url)
                }
            }
        }
    }
}
