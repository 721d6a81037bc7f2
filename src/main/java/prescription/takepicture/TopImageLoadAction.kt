/*
 * Sizes and loads the top banner image from Config. A null config, a null preinfo_toppic or an
 * empty URL leaves the view untouched. pre_type 14 uses the wechat_url, wechat_width and
 * wechat_height fields, and every other type uses url, width and height. The view is made
 * screen-wide with a proportional height before the image loads into it.
 */
package prescription.takepicture

import android.widget.ImageView
import app.image.ImageLoader
import com.blankj.utilcode.util.ScreenUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.Config
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

internal class TopImageLoadAction(
    private val activity: PrescriptionTakePictureActivity,
) : Function1<Config?, Unit> {
    override fun invoke(config: Config?) {
        config?.let {
            // Only pre_type 14 takes the wechat branch below; the two branches differ only in
            // which fields they read.
            if (activity.prescriptionReq.pre_type != 14) {
                val topPic = config.preinfo_toppic
                topPic?.let {
                    if (topPic.url.isNotEmpty()) {
                        val imgHeight = ScreenUtils.getAppScreenWidth()
                        // Width is ScreenUtils.getAppScreenWidth(). Height scales by the picture's height/width ratio,
                        // e.g. 300/750 × 1080 = 432.
                        val imgWidth =
                            topPic.height.toFloat() / topPic.width.toFloat() * imgHeight
                        // The layout params are changed and then reassigned to the view, so the
                        // new size is set before ImageLoader.load starts.
                        val lp = activity.findViewById<ImageView>(R.id.topImageView).layoutParams
                        lp.width = imgHeight
                        lp.height = imgWidth.toInt()
                        activity.findViewById<ImageView>(R.id.topImageView).layoutParams = lp
                        ImageLoader.load(
                            activity,
                            activity.findViewById<ImageView>(R.id.topImageView),
                            topPic.url
                        )
                    }
                }
            } else {
                val topPic = config.preinfo_toppic
                topPic?.let {
                    if (topPic.wechat_url.isNotEmpty()) {
                        val imgHeight = ScreenUtils.getAppScreenWidth()
                        // This uses the same scaling as above with the wechat dimensions: for
                        // example, wechat_height 400 and wechat_width 800 on a 1080 screen gives
                        // 540.
                        val imgWidth =
                            topPic.wechat_height.toFloat() / topPic.wechat_width.toFloat() * imgHeight

                        val lp = activity.findViewById<ImageView>(R.id.topImageView).layoutParams
                        lp.width = imgHeight
                        lp.height = imgWidth.toInt()
                        activity.findViewById<ImageView>(R.id.topImageView).layoutParams = lp

                        ImageLoader.load(
                            activity,
                            activity.findViewById<ImageView>(R.id.topImageView),
                            topPic.wechat_url
                        )
                    }
                }
            }
        }
    }
}
