package com.calriria.doctor.data

/**
 * share_applet reuses the Parcelable ShareInfo, so it can be put in a Bundle.
 */
data class ShareGoodsInfo(
    var picture: String,
    var applet_qrcode: String,
    var content: String,
    var share_applet: ShareInfo
) {
    // Names the callers use for the fields above.
    val appletQrcode: String get() = applet_qrcode
    val shareApplet: ShareInfo get() = share_applet
}
