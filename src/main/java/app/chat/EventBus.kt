package app.chat

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's message bus: one channel per key, shared by every screen. A value posted on a key goes
 * to the observers registered at that moment (an observer does not get what was posted before it
 * registered), on the main thread: each value, from its registration until its owner is destroyed;
 * the values posted while the owner's screen is covered (not started) reach it in order when it is
 * started again.
 */
object EventBus {

    private val channels = HashMap<String, EventSender>()

    /** The channel of [key], taking any value. */
    @JvmStatic
    fun get(key: String): EventSender = synchronized(channels) {
        channels.getOrPut(key) { EventSender(key) }
    }

    /** The channel of [key], typed by the caller. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("getTyped")
    fun <T> get(key: String): EventChannel<T> = get(key) as EventChannel<T>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String, type: Class<T>): EventChannel<T> = get(key) as EventChannel<T>

    @JvmStatic
    fun with(key: String): EventSender = get(key)

    @JvmStatic
    @JvmName("withTyped")
    fun <T> with(key: String): EventChannel<T> = get<T>(key)

    @JvmStatic
    fun channel(key: String): EventSender = get(key)

    @JvmStatic
    @JvmName("channelTyped")
    fun <T> channel(key: String): EventChannel<T> = get<T>(key)

    @JvmStatic
    fun sender(key: String): EventSender = get(key)

    @JvmStatic
    fun getSender(key: String): EventSender = get(key)

    @JvmStatic
    fun getChannel(key: String): EventSender = get(key)

    @JvmStatic
    fun event(key: String): EventSender = get(key)

    @JvmStatic
    @JvmName("eventTyped")
    fun <T> event(key: String): EventChannel<T> = get<T>(key)

    @JvmStatic
    fun obtain(key: String): EventSender = get(key)
}

/** `"KEY".liveEvent<T>()`: the channel of this key. */
fun <T> String.liveEvent(): EventChannel<T> = EventBus.get<T>(this)

/** `liveEvent("KEY")`: the channel of the key. */
fun liveEvent(key: String): EventSender = EventBus.get(key)

/** `liveEvent("KEY", Type::class.java)`: the channel of the key, typed. */
fun <T> liveEvent(key: String, type: Class<T>): EventChannel<T> = EventBus.get(key, type)

/**
 * One key's channel. Values posted from any thread are delivered on the main thread.
 */
open class EventChannel<T> internal constructor(val key: String) {

    private val data = MutableLiveData<Any?>()
    private var version = 0
    private val wrappers = HashMap<Observer<*>, Observer<Any?>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(value)
        } else {
            mainHandler.post { deliver(value) }
        }
    }

    fun send(value: T) = post(value)

    fun postEvent(value: T) = post(value)

    fun postValue(value: T) = post(value)

    /** Delivers the value after [delayMillis]. */
    fun postDelay(value: T, delayMillis: Long) {
        mainHandler.postDelayed({ deliver(value) }, delayMillis)
    }

    private fun deliver(value: Any?) {
        version++
        data.value = value
    }

    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observeUntilDestroyed(owner, observer, false)
    }

    /** Like [observe], and also gets the last value posted before it registered. */
    fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
        observeUntilDestroyed(owner, observer, true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeUntilDestroyed(owner: LifecycleOwner, observer: Observer<in T>, sticky: Boolean) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val held = ArrayList<Any?>()
        val wrapper = wrap(observer, sticky) { value ->
            if (held.isEmpty() && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                (observer as Observer<Any?>).onChanged(value)
            } else {
                held.add(value)
            }
        }
        data.observeForever(wrapper)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                while (held.isNotEmpty()) (observer as Observer<Any?>).onChanged(held.removeAt(0))
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized(wrappers) { wrappers.remove(observer, wrapper) }
                data.removeObserver(wrapper)
            }
        })
    }

    fun observeForever(observer: Observer<in T>) {
        data.observeForever(wrap(observer))
    }

    fun removeObserver(observer: Observer<in T>) {
        synchronized(wrappers) { wrappers.remove(observer) }?.let { data.removeObserver(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun wrap(
        observer: Observer<in T>,
        sticky: Boolean = false,
        deliver: (Any?) -> Unit = { (observer as Observer<Any?>).onChanged(it) },
    ): Observer<Any?> {
        val start = if (sticky) -1 else version
        val wrapper = object : Observer<Any?> {
            private var seen = start
            override fun onChanged(value: Any?) {
                if (seen >= version) return
                seen = version
                deliver(value)
            }
        }
        synchronized(wrappers) { wrappers[observer] = wrapper }
        return wrapper
    }
}

/** A channel that takes any value; its observers may be of any type. */
class EventSender internal constructor(key: String) : EventChannel<Any?>(key) {

    @Suppress("UNCHECKED_CAST")
    @JvmName("observeTyped")
    fun <R> observe(owner: LifecycleOwner, observer: Observer<R>) {
        super.observe(owner, observer as Observer<in Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("observeForeverTyped")
    fun <R> observeForever(observer: Observer<R>) {
        super.observeForever(observer as Observer<in Any?>)
    }
}
