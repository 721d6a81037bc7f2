/*
 * Writes each received notice list straight into noticeMsgLiveData; setting value, unlike
 * postValue, must happen on the main thread.
 */
package app.home

import com.calriria.doctor.data.NoticeMsgList
import com.calriria.doctor.ui.main.home.HomeViewModel

class NoticeUpdateAction(private val viewModel: HomeViewModel) : (NoticeMsgList) -> Unit {
    override fun invoke(it: NoticeMsgList) {
        viewModel.noticeMsgLiveData.value = it
    }

}
