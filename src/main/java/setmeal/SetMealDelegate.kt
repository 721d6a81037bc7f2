/*
 * Binds an AgencySetMeal.SetMeal row: the name, a price with a shrunken currency suffix and a
 * reward line. It also wires two throttled click targets: the whole row calls the detail callback,
 * and the recommend button calls the other listener.
 */
package setmeal

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.adapter_set_meal.view.*
import app.util.setThrottleClick
import java.util.Locale

class SetMealDelegate(
        private val listener: (AgencySetMeal.SetMeal) -> Unit,
        private val detailListener: (AgencySetMeal.SetMeal) -> Unit
) : LayoutInflatingAdapter<Any>() {

    override fun onBindViewHolder(holder: Holder, item: Any) {
        val vh = holder as Holder
        val setMeal = item as AgencySetMeal.SetMeal
        val view = vh.containerView
        view.nameView.text = setMeal.pro_name
        view.priceView.text = SpannableString(String.format(Locale.CHINA, "%s元", setMeal.price)).apply {
            // The span starts right after the price text, so only the trailing 元 is drawn at 64%
            // size; for price "199" it covers index 3 to 4.
            setSpan(RelativeSizeSpan(64F / 100F), setMeal.price.length, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        view.rewardView.text = StringBuilder("推荐奖：").append(setMeal.reward_price).append('元').toString()
        view.setMealContainer.setThrottleClick { detailListener(setMeal) }
        view.recommendView.setThrottleClick { listener(setMeal) }
    }

    override fun getLayoutResId(): Int =
            R.layout.adapter_set_meal
}
