/*
 * Banner click listener in which only kind 4 does anything; every other kind ignores the click.
 * The clicked item must be a RecommendBanner. A video plays through the "playVideo" route, and
 * only a banner with no video falls back to its web page.
 */
package androidx.camera.core

import app.util4.DoctorRouter
import com.calriria.doctor.data.RecommendBanner
import com.calriria.doctor.ui.main.school.child.RecommendFragment
import com.calriria.doctor.ui.web.CommonWebActivity
import com.youth.banner.listener.OnBannerListener

/** Listener shared by several screens; [kind] selects the action performed with [target]. */
class RecommendBannerClickListener(val target: Any, val kind: Int) : OnBannerListener<Any> {

    override fun OnBannerClick(data: Any?, position: Int) {
        when (kind) {
            // 学习-推荐的轮播图：有视频就播放，否则打开它的网页
            4 -> {
                val fragment = target as RecommendFragment
                // Data that is null or not a RecommendBanner ends the click quietly.
                val banner = data as? RecommendBanner ?: return
                val context = fragment.requireContext()
                if (banner.video.isNotEmpty()) {
                    DoctorRouter.route(
                        context, "playVideo",
                        "EXTRA_VIDEO_URL" to banner.video, "EXTRA_VIDEO_IMAGE_URL" to banner.image
                    )
                } else if (banner.banner_url.isNotEmpty()) {
                    // When both the video and the URL are empty, nothing opens. The banner's desc
                    // is used as the web page title.
                    CommonWebActivity.launch(context, banner.desc, banner.banner_url)
                }
            }
        }
    }
}
