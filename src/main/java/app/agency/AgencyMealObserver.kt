/*
 * Renders an AgencySetMeal result into AgencySetMealActivity. It loads the agency image and
 * rebuilds the activity's shared items list as a header string followed by the meals, then
 * refreshes the adapter. Finally it makes the image open AgencyDetailActivity with this result's
 * org_id.
 */
package app.agency

import android.widget.ImageView
import androidx.lifecycle.Observer
import app.image.ImageLoader
import app.util.setThrottleClick
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.ui.agency.AgencySetMealActivity
import com.calriria.doctor.ui.agency.agencyDetail.AgencyDetailActivity

class AgencyMealObserver(
    private val activity: AgencySetMealActivity,
) : Observer<Any> {
    override fun onChanged(t: Any): Unit = with(activity) {
        t as AgencySetMeal
        ImageLoader.load(activity, findCachedViewById(R.id.agencyImageView) as ImageView, t.info.image)
        // Clearing first means each result replaces the list instead of appending to it. The
        // header string is at index 0, so meals start at index 1.
        items.clear()
        items.add("套餐列表")
        items.addAll(t.list)
        adapter.notifyDataSetChanged()

        (findCachedViewById(R.id.agencyImageView) as ImageView).setThrottleClick {
            startActivity(
                newIntentWithArg("EXTRA_ORG_ID" to t.info.org_id).apply {
                    setClass(activity, AgencyDetailActivity::class.java)
                }
            )
        }
    }
}
