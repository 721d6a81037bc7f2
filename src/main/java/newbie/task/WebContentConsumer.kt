/*
 * Success callback that stores received web content in the GalmeTia view model's mutableContent
 * value.
 */
package newbie.task

import com.calriria.doctor.data.WebContent
import com.calriria.doctor.ui.my.task.GalmeTiaViewModel

class WebContentConsumer(private val viewModel: GalmeTiaViewModel) : (WebContent) -> Unit {
    override fun invoke(it: WebContent) {
        viewModel.mutableContent.value = it
    }
}
