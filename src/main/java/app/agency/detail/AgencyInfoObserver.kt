/*
 * Fills the agency detail screen each time agency info arrives. The title bar gets the
 * organisation name, the image view loads the picture, and the web view renders the HTML content.
 */
package app.agency.detail

import androidx.lifecycle.Observer
import app.image.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.R
import com.calriria.doctor.data.AgencyInfo
import com.calriria.doctor.ui.agency.agencyDetail.AgencyDetailActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.view.CommonWebView

class AgencyInfoObserver(private val activity: AgencyDetailActivity) : Observer<AgencyInfo> {

    /**
     * Runs for every emitted value, so each update redraws all three views. The cast throws if the
     * activity's title layout is not a CommonTitleLayout.
     */
    override fun onChanged(t: AgencyInfo) {

        (activity.titleLayout as CommonTitleLayout).setTitle(t.info.org_name)
        // Views are looked up on each change rather than cached, so the activity's layout must
        // already be set.
        val imageView = activity.findViewById<ShapeableImageView>(R.id.imageView)
        ImageLoader.loadImage(activity, imageView, t.info.image)
        // With a null base URL the page counts as about:blank, so relative links in the content cannot
        // resolve.
        activity.findViewById<CommonWebView>(R.id.webView).loadDataWithBaseURL(
            null,
            t.info.content,
            "text/html",
            "utf-8",
            null
        )
    }

}
