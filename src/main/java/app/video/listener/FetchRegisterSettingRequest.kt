/*
 * Suspend wrapper that loads the doctor's register setting for a given date-time string from the
 * shared repository.
 */
package app.video.listener

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.repository.MyRepository

suspend fun fetchRegisterSettingRequest(dateTime:String): IResource<DoctorRegisterSetting> = MyRepository.instance.fetchRegisterSetting(dateTime)
