/*
 * Uploads a video file and a cover bitmap concurrently, then posts each upload result to the view
 * model's live data. The outer invoke switches to the IO dispatcher and hands off to a handler
 * that runs the upload body inside viewModel.handleException. That call also gets a
 * ResourceException handler that toasts on Main and an empty third handler. The body starts both
 * uploads as async tasks in the given scope, awaits both, checks the video result before the cover
 * result, and toasts any exception it catches on the Main dispatcher. Video progress is posted as
 * a whole percentage only when it changes.
 */
package app.video.upload

import android.graphics.Bitmap
import app.api.ApiClient
import app.upload.MediaType
import com.blankj.utilcode.util.ImageUtils
import com.elrivia.code.net.Resource
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.utils.convertException
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.my.video.VideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Entry point: invoke suspends the caller until both uploads and any error toast have finished.
 */
class UploadCoverCoroutine(private val viewModel: VideoViewModel, private val path: String, private val bitmap: Bitmap) {
    private class UploadCoverWithHandler(private val viewModel: VideoViewModel, private val path: String, private val bitmap: Bitmap) {
        private class ResourceErrorHandler(private val viewModel: VideoViewModel) {
            private class ShowResourceErrorToast(private val viewModel: VideoViewModel, private val e: ResourceException) {
                suspend operator fun invoke() {
                    viewModel.showToast(e.message)
                }
            }

            suspend operator fun invoke(e: ResourceException) {
                // The toast is switched to the Main dispatcher even though this code runs on the
                // IO dispatcher.
                withContext(Dispatchers.Main) {
                    ShowResourceErrorToast(viewModel, e).invoke()
                }
            }
        }

        private class EmptyExceptionHandler {
            suspend operator fun invoke() {
            }
        }

        private class UploadCoverBody(private val viewModel: VideoViewModel, private val path: String, private val bitmap: Bitmap) {
            suspend operator fun invoke(scope: CoroutineScope) {
                // Both tasks are started before either is awaited, so the video and the cover
                // upload run at the same time.
                val videoTask = scope.async {
                    UploadVideoFile(viewModel, path).invoke()
                }
                val coverTask = scope.async {
                    UploadBitmapToServer(viewModel, bitmap).invoke()
                }
                try {
                    // Both results are awaited before either is checked. A failed cover is noticed
                    // only after the video result has already been posted.
                    val videoResource = videoTask.await()
                    val coverResource = coverTask.await()
                    if (!videoResource.isSuccess()) {
                        throw ResourceException(videoResource)
                    }
                    viewModel.uploadResultData.postValue(videoResource.data)
                    if (!coverResource.isSuccess()) {
                        throw ResourceException(coverResource)
                    }
                    viewModel.uploadProgressData.postValue(coverResource.data)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        ShowUploadErrorToast(viewModel, e).invoke()
                    }
                }
            }

            private class UploadBitmapToServer(private val viewModel: VideoViewModel, private val bitmap: Bitmap) {
                suspend operator fun invoke(): Resource<Upload> {
                    // Because the type is fixed to IMAGE_PUBLIC, each VIDEO branch below is
                    // skipped. The part is sent as image/png, named with the current millis plus
                    // ".png", with suffix "png".
                    val type = MediaType.IMAGE_PUBLIC

                    // PNG is lossless, so the quality value of 100 does not change the encoded
                    // bytes.
                    val imgData: ByteArray = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100)
                    val requestFile = if (type == MediaType.VIDEO) {
                        imgData.toRequestBody("video/mp4".toMediaType())
                    } else {
                        imgData.toRequestBody("image/png".toMediaType())
                    }
                    val imgFile = MultipartBody.Part.createFormData(
                        "image",
                        if (type == MediaType.VIDEO) {
                            "${System.currentTimeMillis()}.mp4"
                        } else {
                            "${System.currentTimeMillis()}.png"
                        },
                        requestFile
                    )
                    val map = mutableMapOf<String, RequestBody>()
                    // Plain form fields are sent with a null media type, so they carry no content
                    // type.
                    map["img_type"] = type.type.toString().toRequestBody(null)
                    map["suffix"] = if (type == MediaType.VIDEO) "mp4".toRequestBody(null) else "png".toRequestBody(null)
                    return ApiClient.AdvisoryService.uploadFile(imgFile, map)
                }
            }

            private class UploadVideoFile(private val viewModel: VideoViewModel, private val path: String) {
                suspend operator fun invoke(): Resource<Upload> {
                    var oldProcess = -1
                    // The progress callback converts bytes into a whole percentage; for example,
                    // current 512 of max 2048 gives 25. Because oldProcess starts at -1, the first
                    // callback always posts.
                    return viewModel.uploadRepository.uploadFile(path, MediaType.VIDEO) { current, max, _ ->
                        val process = (current * 100 / max).toInt()
                        // Only post when the percentage actually changes
                        if (oldProcess != process) {
                            oldProcess = process
                            viewModel.retryCountData.postValue(process)
                        }
                    }
                }
            }

            private class ShowUploadErrorToast(private val viewModel: VideoViewModel, private val e: Exception) {
                suspend operator fun invoke() {
                    // The toast text comes from the exception after convertException, not from the
                    // raw exception message.
                    viewModel.showToast(e.convertException().message)
                }
            }
        }

        suspend operator fun invoke() {
            viewModel.handleException(
                {
                    // The block passes its own receiver as the CoroutineScope that the two async
                    // uploads are started in.
                    UploadCoverBody(viewModel, path, bitmap).invoke(this)
                },
                { e ->
                    ResourceErrorHandler(viewModel).invoke(e)
                },
                {
                    EmptyExceptionHandler().invoke()
                }
            )
        }
    }
    suspend operator fun invoke() {
        // All network work and live data posting starts on the IO dispatcher; only the toasts
        // switch to Main.
        withContext(Dispatchers.IO) {
            UploadCoverWithHandler(viewModel, path, bitmap).invoke()
        }
    }
}
