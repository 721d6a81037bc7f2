/*
 * A single request for the doctor's authentication data, sent with no body, whose Resource comes
 * back unchanged.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.AuthRsp

/**
 * 医生认证
 */
class AuthRepository private constructor() : AbsRepository() {
    companion object {
        /**
         * The getter is named instance on the JVM so it does not collide with getInstance(), and
         * both return the one lazy object.
         */
        @get:JvmName("instance")
        val instance: AuthRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AuthRepository()
        }

        fun getInstance(): AuthRepository = instance
    }

    /**
     * 医生认证资料
     */
    suspend fun loadDoctorAuthInfo(): Resource<AuthRsp> = ApiClient.service.getDoctorAuthentication()
}
