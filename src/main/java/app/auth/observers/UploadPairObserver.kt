/*
 * Logs a single upload result, casts it to an Upload and Int pair and passes it to the fragment's
 * handleUploadResult.
 */
package app.auth.observers

import android.util.Log
import androidx.lifecycle.Observer
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment

class UploadPairObserver(
    private val fragment: AuthSecondFragment
) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val pair = obj as Pair<Upload, Int>
        Log.w("abc", "认证界面的上传 => $pair")
        AuthSecondFragment.handleUploadResult(fragment, pair)
    }
}
