package app.config

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.Doctor

/**
 * Stores the signed-in doctor in the disk cache, where AppSession.doctor reads it back.
 */
class DoctorCacheWriter(private val doctor: Doctor) : Runnable {
    override fun run() {
        CacheDiskStaticUtils.put("KEY_CACHE_DOCTOR", doctor)
    }
}
