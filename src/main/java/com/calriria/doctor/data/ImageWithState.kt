package com.calriria.doctor.data

/**
 * 包装pic的状态
 */
data class ImageWithState(
    var pic: String = "", var path: String = "", var localPath: String = "",
    var isSuccess: Boolean = false, var isEmpty: Boolean = false,
    var isPreload: Boolean = false, var videoThum: String = "", var videoThumPic: String = ""
)
