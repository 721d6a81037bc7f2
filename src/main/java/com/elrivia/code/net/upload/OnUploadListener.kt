/*
 * Receives upload progress: the bytes written so far, the total, and whether writing has finished.
 */
package com.elrivia.code.net.upload

interface OnUploadListener {
    fun onUpload(current: Long, total: Long, isDone: Boolean)
}
