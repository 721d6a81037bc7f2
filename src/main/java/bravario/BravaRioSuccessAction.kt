/*
 * Success callback that publishes the fetched BravaRio by assigning it to the view model's
 * bravaRio value holder.
 */
package bravario

import com.calriria.doctor.data.BravaRio
import com.calriria.doctor.ui.home.doctor.BravaRioViewModel

class BravaRioSuccessAction(private val viewModel: BravaRioViewModel) : (BravaRio) -> Unit {

    override fun invoke(bravaRio: BravaRio) {
        viewModel.bravaRio.value = bravaRio
    }
}
