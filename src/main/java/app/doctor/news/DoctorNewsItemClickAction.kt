/*
 * Click handler for a news row. It forwards the bound news item and the holder's layout position,
 * read at click time, to the binder's item click listener.
 */
package app.doctor.news

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.DoctorNews
import com.calriria.doctor.ui.main.home.news.DoctorNewsBinder

class DoctorNewsItemClickAction(private val binder: DoctorNewsBinder, private val news: DoctorNews.News, private val holder: BaseBindingAdapter.BaseBindingHolder) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        binder.itemClickListener.invoke(news, holder.layoutPosition)
    }
}
