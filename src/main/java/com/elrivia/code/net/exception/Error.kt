/*
 * Lists client-side failure kinds, each pairing a numeric code with a Chinese message that
 * ResourceException adopts.
 */
package com.elrivia.code.net.exception

enum class Error(val code: Int, val msg: String) {

    UNKNOWN(1000, "未知错误"),

    PARSE_ERROR(1001, "解析错误"),

    NETWORD_ERROR(1002, "网络错误"),

    HTTP_ERROR(1003, "请求错误"),

    SSL_ERROR(1004, "证书出错"),

    TIMEOUT_ERROR(1006, "连接超时"),

    UNKNOWN_HOST_ERROR(1007, "网络异常"),
}
