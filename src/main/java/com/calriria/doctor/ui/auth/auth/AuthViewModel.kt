/*
 * Backs the doctor authentication screens. Each load, search, upload or submit method starts a
 * request through AbsViewModel's launchOnlySuccess and, on success, posts the response into its
 * own MutableLiveData for the UI to observe. On failure no LiveData is touched; the exception
 * message is only shown as a toast. Requests go either straight to ApiClient.api or through the
 * Common and Home repositories, and no method needs another to have run first.
 */
package com.calriria.doctor.ui.auth.auth

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.AuthReq
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.data.Department
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.HospitalName
import com.calriria.doctor.data.ProvinceCityDistrict
import com.calriria.doctor.data.Upload
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.repository.AuthRepository
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.HomeRepository
import app.upload.MediaType

class AuthViewModel : AbsViewModel() {

    val provinceCityDistricts = MutableLiveData<ProvinceCityDistrict>()

    val departments = MutableLiveData<Department>()

    val emptyResult = MutableLiveData<Empty>()

    /**
     * 认证信息
     */
    val authInfoResult = MutableLiveData<AuthRsp.AuthInfo>()

    /**
     * 文件上传[上传结果，标识]
     */
    val uploadResult = MutableLiveData<Pair<Upload, Int>>()

    /**
     * 提交结果
     */
    val submitResult = MutableLiveData<Empty>()

    val hospitalNames = MutableLiveData<HospitalName>()

    val webContent = MutableLiveData<WebContent>()


    var authInfo: AuthRsp.AuthInfo? = null

    var authReq: AuthReq = AuthReq()

    /**
     * Sets authType to 2 on the caller's own AuthReq object before serializing it to JSON, so the
     * caller sees that change too. The method uses the parameter, not the authReq property of the
     * same name.
     */
    fun submitAuth(authReq: AuthReq) {
        authReq.authType = 2
        launchOnlySuccess({
            AuthRepository.getInstance()
            ApiClient.api.submitDoctorAuthenticationReviewed(authReq.convertJsonRequestBody())
        }, {
            this.submitResult.value = it
        }, {
            showToast(it.message)
        }, {}, true, false)
    }

    /**
     * The commitment letter (承诺书, platform article 30) into webContent: its popup's 确认 signs it
     * and submits (AuthSubmitAction).
     */
    fun loadCommitment() {
        launchOnlySuccess({
            HomeRepository.getInstance().fetchWebContent(30, 0)
        }, {
            this.webContent.value = it
        }, {
            showToast(it.message)
        }, {}, true, false)
    }

    fun loadDepartments() {
        launchOnlySuccess({
            ApiClient.api.getDepartmentList()
        }, {
            this.departments.value = it
        }, {
            // Unlike the other loaders, a null exception message is replaced with an empty string
            // before the toast.
            showToast(it.message ?: "")
        }, {}, true, false)
    }

    fun loadProvinceCityDistricts() {
        launchOnlySuccess({
            AuthRepository.getInstance()
            ApiClient.api.getProvinceCityDistrict()
        }, {
            this.provinceCityDistricts.value = it
        }, {
            showToast(it.message)
        }, {}, true, false)
    }

    /**
     * Sends city_id and keywords as a JSON body; an empty keywords string is sent unchanged. Only
     * this call names its last two flags, passing showLoading = false where the other methods pass
     * true in that position.
     */
    fun searchHospitals(cityId: Int, keywords: String) {
        launchOnlySuccess({
            AuthRepository.getInstance()
            ApiClient.api.getHospitalClinicList(
                arrayOf("city_id" to cityId, "keywords" to keywords).convertJsonRequestBody()
            )
        }, {
            this.hospitalNames.value = it
        }, {
            showToast(it.message)
        }, showLoading = false, cancelable = false)
    }

    /**
     * index is never sent to the server; it is paired with the upload result so an observer of
     * uploadResult can tell which of several uploads finished.
     */
    fun uploadFile(filePath: String, fileType: MediaType, index: Int) {
        launchOnlySuccess(
            { CommonRepository.getInstance().uploadFile(filePath, fileType) },
            { this.uploadResult.value = Pair(it, index) },
            { showToast(it.message) },
            {},
            true,
            false
        )
    }

}
