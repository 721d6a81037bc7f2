package network

/**
 * Hears how far the download of one URL has come (registered in [HttpClientFactory.cache]).
 */
fun interface ProgressListener {
    fun onProgress(url: String, bytesRead: Long, contentLength: Long, done: Boolean)
}
