/*
 * Uploads one local file as a multipart request, optionally reporting progress, and returns the
 * server's Resource.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import app.upload.MediaType
import app.upload.UploadProgressListener
import com.elrivia.code.net.Resource
import com.elrivia.code.net.upload.RequestBodyWithProgress
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.Upload
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * 文件上传（带进度）
 */
class UploadRepository private constructor() : AbsRepository() {
    companion object {
        @get:JvmName("lazyInstance")
        val instance: Lazy<UploadRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UploadRepository() }

        fun getInstance(): UploadRepository = instance.value
    }

    /**
     * 上传文件；progress 收到已发送字节、总字节、是否完成
     */
    suspend fun uploadFile(
        filePath: String,
        type: MediaType,
        progress: ((Long, Long, Boolean) -> Unit)?
    ): Resource<Upload> {
        val file = File(filePath)
        // Takes the text after the last dot, or an empty string when the name has none: "a.jpg"
        // gives "jpg" and "clip" gives "".
        val suffix = file.name.substringAfterLast('.', "")
        val mime = (if (type == MediaType.VIDEO) "video/" else "image/") + suffix.ifEmpty { "*" }
        var body: RequestBody = file.asRequestBody(mime.toMediaType())
        // The body is wrapped only when a callback is given, so a null progress adds no listener.
        if (progress != null) body = RequestBodyWithProgress(body, UploadProgressListener(progress))
        val part = MultipartBody.Part.createFormData("image", file.name, body)
        val map = mutableMapOf<String, RequestBody>()
        map["img_type"] = type.type.toString().toRequestBody()
        map["suffix"] = suffix.toRequestBody()
        return ApiClient.AdvisoryService.uploadFile(part, map)
    }
}
