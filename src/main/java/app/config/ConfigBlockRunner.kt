/*
 * Hands the block AppSession.config as read when invoked.
 */
package app.config

import com.calriria.doctor.data.Config

class ConfigBlockRunner(private val block: (Config?) -> Unit) : () -> Unit {
    override fun invoke() {
        block(AppSession.config)
    }
}
