/*
 * Gathers the default HTTP timeout value and the lowercase header names for a request's timestamp,
 * token, device details, platform, brand, app id and version.
 */
package com.elrivia.code.net

object ApiConstant{
    /**
     * Written as 10_000, which is ten thousand; the unit depends on where the value is used.
     */
    const val DEFAULT_HTTP_TIMEOUT: Long = 10_000

    const val HEADER_TIMESTAMP = "timestamp"
    const val HEADER_TOKEN = "token"
    const val HEADER_DEVICE_NAME = "devicename"
    const val HEADER_DEVICE_MODEL = "devicemodel"
    const val HEADER_SYSTEM_VERSION = "systemversion"
    const val HEADER_DEVICE_ID = "deviceid"
    const val HEADER_PLATFORM = "platform"
    const val HEADER_BRAND = "brand"
    const val HEADER_APP_ID = "appid"
    const val HEADER_VERSION = "version" // 版本号
}
