/*
 * Publishes fetched web content by assigning it to the view model's contentLiveData value.
 */
package app.permission

import com.calriria.doctor.data.WebContent
import com.calriria.doctor.ui.my.sign.SignManagerViewModel

class WebContentSetter(

    private val viewModel: SignManagerViewModel) :

    (WebContent) -> Unit {

    override fun invoke(webContent: WebContent) {
        viewModel.contentLiveData.value = webContent
    }
}
