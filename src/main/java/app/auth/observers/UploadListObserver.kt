/*
 * Receives a list of upload results and passes each element, cast to an Upload and Int pair, to
 * the fragment's handleUploadResult in list order. An empty list does nothing.
 */
package app.auth.observers

import android.util.Log
import androidx.lifecycle.Observer
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment

class UploadListObserver(
    private val fragment: AuthSecondFragment
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        result as List<*>
        Log.w("abc", "收到图片信息 => $result")
        if (result.isNotEmpty()) {
            result.forEach {
                AuthSecondFragment.handleUploadResult(fragment, it as Pair<Upload, Int>)
            }
        }
    }
}
