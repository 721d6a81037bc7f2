/*
 * Saves one integer setting under a key through MyRepository and returns the repository's
 * IResource result unchanged.
 */
package app.permission.camera

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository

class SettingRequest(private val key: String, private val value: Int){
    suspend fun run(): IResource<Empty>{
        return MyRepository.getInstance().saveSetting(key, value)
    }
}
