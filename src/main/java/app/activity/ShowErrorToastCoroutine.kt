/*
 * Converts the caught exception and shows the converted message as a toast on the activity.
 */
package app.activity

import com.elrivia.code.utils.convertException
import com.calriria.doctor.base.PageActivity

class ShowErrorToastCoroutine(private val activity: PageActivity,private val e:Exception) {

    suspend fun show(){
        val error=e.convertException()
        activity.showToast(error.message)
    }
}
