/*
 * Keeps the session's config, doctor, user, assistants and token in one singleton, each backed by
 * a CacheDiskStaticUtils key. The doctor, user and token getters fill memory from disk on first
 * read, so those reads can touch disk on the calling thread. Setters update memory at once and
 * queue the disk write on AppExecutors.cachedPool. runWithConfig and runWithDoctor load on that
 * pool when memory is empty, and then call back on the pool thread.
 */
package app.config

import android.text.TextUtils
import app.startup.AppExecutors
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.app.App
import com.calriria.doctor.data.Assistants
import com.calriria.doctor.data.BindDoctor
import com.calriria.doctor.data.Config
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.Power
import com.calriria.doctor.data.User
import java.util.Objects

/**
 * @ClassName AppSession 缓存一些配置信息
 *
 * */
object AppSession {

    /**
     * Filled by runWithConfig or ensureConfigLoaded; null means it has not been loaded yet.
     */
    var config: Config? = null

    private var cachedDoctor: Doctor? = null

    var doctor: Doctor?
        // Assigning is setDoctor; null only clears the copy in memory.
        @JvmName("assignDoctor") set(value) { if (value != null) setDoctor(value) else cachedDoctor = null }
        get() {
            if (null == cachedDoctor) {
                // A missing entry yields null, so the next read tries the disk again.
                cachedDoctor = CacheDiskStaticUtils.getSerializable("KEY_CACHE_DOCTOR") as Doctor?
            }
            return cachedDoctor
        }

    var assistants: Assistants? = null
        get() {
            if (null == field) {
                // Derived from the user, so after clearSession nulls it, the next read takes
                // user.assInfo again.
                field = user?.assInfo
            }
            return field
        }

    var currentUser: User? = null

    var user: User?
        @JvmName("assignUser") set(value) { if (value != null) setUser(value) else currentUser = null }
        get() {
            if (null == currentUser) {
            // The user is stored as Gson JSON text; an empty or absent string leaves the user
            // null.
            currentUser =       CacheDiskStaticUtils.getString("KEY_CACHE_USER", "").let {
                    if (it.isNullOrEmpty()) null else GsonUtils.fromJson(it, User::class.java)
                }
            }
            return currentUser
        }

    private var cachedToken: String? = null

    var token: String?
        @JvmName("assignToken") set(value) { if (value != null) setToken(value) else cachedToken = null }
        get() {
            // An empty token also counts as unloaded, so while no token is stored, every read goes
            // back to disk.
            if (cachedToken.isNullOrEmpty()) {
                // A missing entry becomes an empty string, so after the first load this getter
                // returns non-null.
                cachedToken = CacheDiskStaticUtils.getString("KEY_CACHE_TOKEN") ?: ""
            }
            return cachedToken
        }

    var deviceId: String? = null
    var pushToken: String? = null
    var channelId: String? = null

    var sessionVersion = 1
    val powers = ArrayList<Power>()
    val pendingCallbacks = ArrayList<Any>()
    var enabled = true
    fun runWithConfig(block: (Config?) -> Unit) {
        if (null == config) {
            // 在后台线程读取缓存的配置后再回调
            AppExecutors.cachedPool.execute {
                val cached = CacheDiskStaticUtils.getSerializable("KEY_CACHE_CONFIG")
                // Anything that is not a Config, including a missing entry, is replaced by a
                // default Config.
                config = if (cached is Config) cached else Config()
                // The block runs on the pool thread and gets AppSession.config as it is at that
                // moment.
                ConfigBlockRunner(block).invoke()
            }
        } else {
            block(config)
        }
    }

    fun runWithDoctor(block: (Doctor?) -> Unit) {
        if (cachedDoctor == null) {
            // 在后台线程读取缓存的医生信息后再回调
            AppExecutors.cachedPool.execute { DoctorBlockRunner(block, doctor).invoke() }
        } else {
            // The doctor is already in memory, so the block runs at once on the calling thread.
            block(cachedDoctor)
        }
    }

    val isFaceCheckOpen: Boolean
        get() {
            var isCheckFace = false
            // True only for a non-null doctor whose open_face_pre is 1.
            doctor.let { value: Doctor? -> isCheckFace = value != null && value.open_face_pre == 1 }
            return isCheckFace
        }


    /**
     * Not kept in memory: every read and write goes to disk, and false is returned when nothing is
     * stored.
     */
    var isBigMode: Boolean
        get() = CacheDiskStaticUtils.getSerializable("KEY_CACHE_BIG", false) as Boolean
        set(big) {
            CacheDiskStaticUtils.put("KEY_CACHE_BIG", big)
        }

    /**
     * 清除会话信息
     */
    fun clearSession() {
        cachedToken = null
        assistants = null
        powers.clear()
        AppExecutors.cachedPool.execute(CacheClearTask())
    }

    fun setDoctor(doctor: Doctor) {
        doctor.also {
            cachedDoctor = it
        }

        AppExecutors.cachedPool.execute(DoctorCacheWriter(doctor))
        val app = App.instance
        Objects.requireNonNull(app)
        HashSet<String>().add(doctor.tags)
    }

    fun setToken(token: String) {
        token.also { cachedToken = it }
        AppExecutors.cachedPool.execute(TokenCacheWriter(token))
    }

    fun setUser(user: User) {
        user.also {
            this.currentUser = it
        }
        // The queued writer saves whichever user is current when the task runs.
        AppExecutors.cachedPool.execute(UserCacheWriter.instance)
    }



    fun hasAssistants(): Boolean {
        return assistants != null
    }

    /** Whether an assistant is signed in (assistants may not approve prescriptions). */
    fun hasAssistantPermission(): Boolean = hasAssistants()

    @JvmName("changeBigMode")
    fun setBigMode(big: Boolean) {
        isBigMode = big
    }

    fun isBigVersion(): Boolean = isBigMode

    /** Stores the doctor as setDoctor does. */
    fun updateDoctor(doctor: Doctor) = setDoctor(doctor)

    /** Runs [block] on the current doctor, then stores the doctor it changed. */
    fun runCmd(block: Doctor?.() -> Unit) {
        runWithDoctor { doctor ->
            doctor.block()
            // The block runs even with a null receiver, but only a non-null doctor is stored
            // again.
            if (doctor != null) setDoctor(doctor)
        }
    }

    /** The config, loaded first if needed (runWithConfig). */
    fun requestConfig(block: (Config?) -> Unit) = runWithConfig(block)

    /** Suspending form: the config, loaded on IO first if needed. */
    suspend fun EnsureConfigLoaded(block: suspend (Config?) -> Unit) = ensureConfigLoaded(block)

    /** The doctors the signed-in assistant works for. */
    val bindDoctors: List<BindDoctor>
        get() = user?.doctorList ?: listOf()

    /** Texts of the register and privacy agreements, kept once loaded. */
    var registerProtocol: String? = null
    var privacyProtocol: String? = null

    fun hasToken(): Boolean {
        // Goes through the token getter, so it may read disk and treats an empty token as none.
        return !TextUtils.isEmpty(token)
    }


}
