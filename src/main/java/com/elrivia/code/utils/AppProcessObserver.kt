/*
 * Forwards process-wide lifecycle events from ProcessLifecycleOwner to optional callbacks kept in
 * private fields of this singleton. Each register overload stores its callbacks and then adds one
 * shared observer. That observer invokes whichever callback is set when the event fires, so a
 * later register call replaces earlier callbacks instead of adding to them.
 */
package com.elrivia.code.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

object AppProcessObserver {
    /**
     * @param foreground 程序回到前台回调
     * @param background 程序退到后台回调
     */
    fun register(foreground: (() -> Unit)? = null,background: (() -> Unit)? = null){
        // Only start and stop are overwritten here; create, resume and pause keep whatever the
        // other overload set before.
        start = foreground
        stop = background
        // The lifecycle registry ignores a second add of the same observer instance, so
        // registering again only swaps the callbacks.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    /**
     * @param crate 程序创建回调
     * @param start 程序回到前台回调
     * @param pause 程序退到后台回调
     */
    fun register(crate: (() -> Unit)? = null,start: (() -> Unit)? = null,
                 resume: (() -> Unit)? = null,pause: (() -> Unit)? = null,
                 stop: (() -> Unit)? = null){
        this.create = crate
        this.start = start
        this.resume = resume
        this.pause = pause
        this.stop = stop
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    private var create: (() -> Unit)? = null
    private var start: (() -> Unit)? = null
    private var resume: (() -> Unit)? = null
    private var pause: (() -> Unit)? = null
    private var stop: (() -> Unit)? = null
    private val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            create?.invoke()
        }

        override fun onStart(owner: LifecycleOwner) {
            start?.invoke()
        }

        override fun onResume(owner: LifecycleOwner) {
            resume?.invoke()
        }

        override fun onPause(owner: LifecycleOwner) {
            pause?.invoke()
        }

        override fun onStop(owner: LifecycleOwner) {
            stop?.invoke()
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }
    }
}
