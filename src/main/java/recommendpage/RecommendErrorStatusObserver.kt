package recommendpage

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.my.recommend.RecommendFragment

/**
 * A failed recommendation request posts the state of its list; only the tab showing that list
 * turns to its error page.
 */
class RecommendErrorStatusObserver(private val fragment: RecommendFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value == fragment.recommendState) {
            fragment.showError()
        }
    }
}
