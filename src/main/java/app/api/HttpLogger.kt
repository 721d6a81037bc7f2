package app.api

import vo.a_2

class HttpLogger : a_2.a_3 {
    /**
     * Every message is discarded, so the logging interceptor prints nothing.
     */
    override fun log(message: String) {
    }
}
