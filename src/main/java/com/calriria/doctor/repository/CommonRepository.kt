/*
 * Sends the app's config, server-time, SMS, usage and upload requests through ApiClient services
 * and hands each Resource back to the caller. fetchConfig and fetchServerTime also keep what they
 * receive: the config goes into AppSession and the disk cache, and the clock offset goes into
 * CacheStamp. Both upload methods build an "image" part plus "img_type" and "suffix" fields for
 * the same uploadFile endpoint. One shared instance is built lazily, while newInstance gives a
 * separate one.
 */
package com.calriria.doctor.repository

import android.graphics.Bitmap
import app.api.ApiClient
import app.config.AppSession
import app.config.CacheStamp
import app.upload.MediaType
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ImageUtils
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.Config
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Upload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import log.Logger2
import java.io.File
import java.util.Date

class CommonRepository : AbsRepository() {

    companion object {
        private val lazyInstance = lazy {
            CommonRepository()
        }

        /**
         * Renames the JVM getter so the property does not clash with the getInstance() function
         * below; Kotlin code still reads instance.
         */
        @get:JvmName("instanceValue")
        val instance by lazyInstance

        // The same instance under the names the callers use.
        fun getInstance(): CommonRepository = instance

        fun newInstance(): CommonRepository = CommonRepository()
    }

    // 获取配置项并保存
    suspend fun fetchConfig(): Resource<Config> {
        // apply runs the block on the returned Resource and hands that same Resource back; the
        // cache writes run on the IO dispatcher and finish before fetchConfig resumes.
        return ApiClient.AdvisoryService.getConfigList().apply {
            withContext(Dispatchers.IO) {
                val config = data
                AppSession.config = config
                // These two protocol URLs are read here and written to the cache below.
                val registerUrl = config.register_url
                val privacyUrl = config.privacy_policy_url
                CacheDiskStaticUtils.put("KEY_CACHE_CONFIG", config)
                CacheDiskStaticUtils.put("KEY_CACHE_REGISTER_PROTOCOL", registerUrl)
                CacheDiskStaticUtils.put("KEY_CACHE_PRIVACY_PROTOCOL", privacyUrl)
            }
        }
    }

    // 检查是否有可领取的礼物（优惠券）
    suspend fun checkGift() = ApiClient.doctorApi.getDoctorReceiveCoupon()

    // 获取服务器时间
    suspend fun fetchServerTime() = ApiClient.AdvisoryService.getPlatformTime().apply {
        // Stores the server-minus-local offset in whole seconds: with times = 1700000010 and a
        // local clock of 1700000000500 ms, the offset is 1700000010 - 1700000000 = 10.
        CacheStamp.timestamp = data.times - System.currentTimeMillis() / 1000
    }

    suspend fun sendSmsCode(phone: String, type: Int) =
        ApiClient.AdvisoryService.sendMsgPlain(
            convertJsonRequestBody(
            "phone" to phone,
            "msg_type" to type
        ))

    // 数据埋点
    suspend fun reportLocation(): Resource<Empty>? {
        // Latitude and longitude are always sent as empty strings, and any exception from the call
        // is logged and turned into null, so callers must handle null as well as a Resource.
        try {
            return ApiClient.AdvisoryService.saveDoctorUsage(
                convertJsonRequestBody(
                    "lat" to "",
                    "lng" to ""
                )
            )
        } catch (e: Exception) {
            Logger2.d("数据埋点异常", e)
            return null
        }
    }

    suspend fun uploadBitmap(bitmap: Bitmap, type: MediaType): Resource<Upload> {
        // The bitmap is always encoded as PNG at full quality, whatever the media type.
        val bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100)
        val file = if (type == MediaType.VIDEO) {
            MultipartBody.Part.createFormData(
                "image", "${System.currentTimeMillis()}.mp4",
                bytes.toRequestBody("video/mp4".toMediaType())
            )
        } else {
            MultipartBody.Part.createFormData(
                "image", "${System.currentTimeMillis()}.png",
                bytes.toRequestBody("image/png".toMediaType())
            )
        }
        val map = mutableMapOf<String, RequestBody>()
        map["img_type"] = (type.type.toString()).toRequestBody()
        map["suffix"] = (if (type == MediaType.VIDEO) "mp4" else "png").toRequestBody()
        return ApiClient.AdvisoryService.uploadFile(file, map)
    }

    suspend fun uploadFile(filePath: String, type: MediaType): Resource<Upload> {
        val file = File(filePath)
        // 获取尾缀
        val suffix = file.absolutePath.substring(file.absolutePath.lastIndexOf(".") + 1)

        // 纯中文文件名替换为时间戳文件名
        val name = file.name.trim()
            .run { if (Regex("^[\u4e00-\u9fa5]+\$").matches(this)) "${Date().time}.$suffix" else this }

        // The name test above matches only when the whole trimmed name, extension included, is
        // made of characters from U+4E00 to U+9FA5, so report.pdf keeps its name; the MIME type is
        // built from the suffix, such as image/jpg, and toMediaType throws
        // IllegalArgumentException if the result is malformed.
        val formFile = if (type == MediaType.VIDEO) {
            MultipartBody.Part.createFormData(
                "image",
                name,
                file.asRequestBody("video/$suffix".toMediaType())
            )
        } else {
            MultipartBody.Part.createFormData(
                "image",
                name,
                file.asRequestBody("image/$suffix".toMediaType())
            )
        }
        val map = mutableMapOf<String, RequestBody>()
        map["img_type"] = (type.type.toString()).toRequestBody()
        map["suffix"] = suffix.toRequestBody()
        return ApiClient.AdvisoryService.uploadFile(formFile, map)
    }
}
