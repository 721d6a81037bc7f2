package config

import app.config.AppSession
import app.startup.AppExecutors
import com.calriria.doctor.data.Config
import com.calriria.doctor.data.Doctor

/**
 * The session's platform settings and doctor as screens read them: the config (KEY_CACHE_CONFIG),
 * the switches it carries and the face check before prescriptions go out. Callbacks run on the
 * main thread.
 */
object AuthConfig {

    @JvmStatic
    val instance: AuthConfig
        get() = this

    /** The loaded config, or the defaults until it is loaded. */
    val config: Config
        get() = AppSession.config ?: Config()

    /** Runs block with the config, loading it from the cache first when needed. */
    fun observe(block: (Config?) -> Unit) {
        AppSession.runWithConfig { config -> AppExecutors.runOnMain { block(config) } }
    }

    fun getConfig(block: (Config?) -> Unit) = observe(block)

    /** Asks for the config behind a page (the dedicated assistant's address). */
    fun request(callback: (Config?) -> Unit) = observe(callback)

    fun fetchDoctor(block: (Doctor?) -> Unit) {
        AppSession.runWithDoctor { doctor -> AppExecutors.runOnMain { block(doctor) } }
    }

    /** Prescriptions go out only after face recognition when the doctor has the check on. */
    fun needFaceAuth(): Boolean = AppSession.isFaceCheckOpen

    fun isNationalLevelEnabled(): Boolean = config.isNationalStandard()

    fun isAssistantEnabled(): Boolean = config.is_assistant == 1

    /** Stores the session key (the token); logging out stores "". */
    fun saveKey(key: String) {
        AppSession.setToken(key)
    }
}
