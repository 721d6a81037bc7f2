/*
 * Success callback that stores received GalmeTia info in the view model's mutableTaskInfo value.
 */
package newbie.task

import com.calriria.doctor.data.GalmeTiaInfo
import com.calriria.doctor.ui.my.task.GalmeTiaViewModel

class GalmeTiaInfoConsumer(private val viewModel: GalmeTiaViewModel) : (GalmeTiaInfo) -> Unit {
    override fun invoke(it: GalmeTiaInfo) {
        viewModel.mutableTaskInfo.value = it
    }
}
