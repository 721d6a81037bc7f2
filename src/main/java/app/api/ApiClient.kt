package app.api

import app.startup.DoctorApi

/**
 * Holds the one [DoctorApi] proxy that [ApiFactory.createService] builds. Its callers read it
 * under several names; all of them are the same object.
 */
object ApiClient : ApiFactory() {

    val service: DoctorApi by lazy { createService() as DoctorApi }

    val advisoryService: DoctorApi
        get() = service

    @get:JvmName("getAdvisoryServiceApi2")
    val AdvisoryService: DoctorApi
        get() = service

    val apiService: DoctorApi
        get() = service

    val api: DoctorApi
        get() = service

    val doctorApi: DoctorApi
        get() = service

    val instance: DoctorApi
        get() = service

    val advisoryServiceApi: DoctorApi
        get() = service

    val bookService: DoctorApi
        get() = service

    /** Read both as the service itself (`Instance.getAuthInfo()`) and as the holder (`Instance.AdvisoryService`). */
    object Instance : DoctorApi by service {
        val AdvisoryService: DoctorApi
            get() = service
    }
}
