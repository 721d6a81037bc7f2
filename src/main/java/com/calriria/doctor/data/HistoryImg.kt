/*
 * Every field has a default, so HistoryImg() builds an empty entry; isAdd stays mutable.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class HistoryImg(val pic: String = "", val path: String = "", var isAdd: Boolean = false) :
    Serializable
