/*
 * Function object that publishes a fetched Direction by setting the view model's
 * directionLiveData; LiveData's setValue must run on the main thread.
 */
package app.direction

import com.calriria.doctor.data.Direction
import com.calriria.doctor.ui.auth.direct.DirectionViewModel

class DirectionUpdateLambda(private val viewModel: DirectionViewModel): (Direction) -> Unit {

    override fun invoke(direction: Direction) {
        viewModel.directionLiveData.value = direction
    }
}
