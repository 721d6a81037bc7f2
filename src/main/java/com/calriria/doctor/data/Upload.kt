package com.calriria.doctor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 上传结果：path 为可显示的地址，pic 为服务器保存的路径（之后的请求回传它）。
 * currentUpdateType、localPath 由页面记下是哪一处、哪个本地文件的上传。
 * Parcelable, as the certification record (AuthRsp.AuthInfo) that lists it travels in a Bundle.
 */
@Parcelize
data class Upload(
    val path: String = "",
    val pic: String = "",
    var currentUpdateType: Int = 0,
    var localPath: String = ""
) : Parcelable
