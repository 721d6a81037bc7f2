/*
 * Swaps the arrow icon and sets the activity's hasDraftChanged flag as the rich toolbar scrolls,
 * depending on whether the toolbar's end is visible.
 */
package app.article2

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.edit.ArticleEditActivity
import com.calriria.doctor.view.myrich.wmview.WMToolContainer

class ToolbarScrollListener(val activity: ArticleEditActivity) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Visible right edge in content coordinates: scrollX 100 plus width 300 gives 400.
        val rightOffset: Int =
            activity.findViewById<WMToolContainer>(R.id.richToolbar).scrollX + activity.findViewById<WMToolContainer>(
                R.id.richToolbar
            ).width
        val menuWidth = activity.findViewById<WMToolContainer>(R.id.richToolbar).getChildAt(0).width
        // Against a 600-wide first child, 400 gives false; scrolling to the end gives true.
        activity. hasDraftChanged = if (rightOffset < menuWidth) {
            activity.findViewById<ImageView>(R.id.arrow).setImageResource(R.mipmap.doctor_article_arrow)
            false
        } else {
            activity.findViewById<ImageView>(R.id.arrow).setImageResource(R.mipmap.doctor_article_arrow_bottom)
            true
        }

    }
}
