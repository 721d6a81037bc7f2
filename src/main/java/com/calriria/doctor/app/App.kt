package com.calriria.doctor.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.call.CallKitNotifier
import app.call.ChatManager
import app.call.ChatMessageListener
import app.call.ImMessageHelper
import app.api.ApiFactory
import im.ChatNotifier
import app.call.ConnectionStatusListener
import app.startup.ActivityTracker
import app.startup.BackgroundHandler
import app.startup.ForegroundHandler
import app.startup.GlideImageLoader
import com.github.piasy.biv.BigImageViewer
import app.startup.LoginErrorHandler
import app.update2.DefaultUpdatePrompter
import app.update2.OkHttpRequester
import app.update2.UpdateParser
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.elrivia.code.utils.AppProcessObserver
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.sytenix.oskit.TOSClientKit
import com.xuexiang.xupdate.XUpdate
import log.Logger2

/**
 * The Application. Its start only does what needs no consent (lifecycle tracking); the vendor
 * SDKs start in initSdks, after the privacy agreement on first launch (SplashActivity) and at once
 * on later launches.
 */
class App : Application() {

    companion object {
        /**
         * Set in onCreate, before any activity, receiver or service runs.
         */
        @get:JvmName("instanceField")
        lateinit var instance: App

        /**
         * Monitor for code that must not run at the same time across screens
         * (AdvisoryFragment's list updates).
         */
        @JvmField
        val lock = Any()

        /**
         * Version-check service read by XUpdate (UpdateParser reads its VersionResult); when the
         * API base URL is set (doctor.api.baseUrl), that server answers it.
         */
        val UPDATE_URL: String
            get() = UPDATE_BASE + "internet/version/getVersion"

        /** Base URL of the version service (ends in '/'). */
        @JvmStatic
        val UPDATE_BASE: String
            get() = System.getProperty(ApiFactory.BASE_URL_PROPERTY)
                ?.let { if (it.endsWith("/")) it else "$it/" }
                ?: "http://v.update-service.example/"

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun instance(): App = instance

        @JvmStatic
        fun get(): App = instance

        @JvmStatic
        fun getApp(): App = instance

        @get:JvmName("appField")
        val app: App
            get() = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }

    /** True while MainActivity holds a running IM session (set by MainActivity). */
    var sdkReady = false

    /** Activities now alive in this process. */
    private var aliveActivities = 0

    /** True while any screen of the app is alive (push receivers route in place then). */
    val isRunning: Boolean
        get() = aliveActivities > 0

    // Written by ActivityTracker, read by BackgroundHandler and MainActivity.
    var videoCallActivity: VideoCallNewActivity? = null
    var prescriptionSuggestActivity: PrescriptionSuggestActivity? = null
    var prescribingActivity: PrescribingActivity? = null
    var fenmeRenActivity: FenmeRenActivity? = null

    private var sdksStarted = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityTracker(this))
        registerActivityLifecycleCallbacks(AliveCounter())
        // ForegroundHandler resets the notifier at each return to the front, the first launch's too
        ChatManager.notifier = ChatNotifier.getInstance()
        AppProcessObserver.register(ForegroundHandler(this), BackgroundHandler(this))
        // the full-screen image views (BigImageView) load through Glide
        BigImageViewer.initialize(com.github.piasy.biv.loader.glide.GlideImageLoader.with(this))
        // Later launches: the agreement was given before, so the SDKs start now.
        if (!SPUtils.getInstance().getBoolean("KEY_SP_FIRST_START_APP", true)) {
            initSdks()
        }
    }

    /**
     * Starts the IM client (with the connection and message listeners and the notifier), the
     * online-service kit and the update checker. Runs once.
     */
    fun initSdks() {
        if (sdksStarted) return
        sdksStarted = true
        Logger2.info("initSdks")
        CallKitNotifier(this)
        EMClient.getInstance().init(this, EMOptions())
        EMClient.getInstance().addConnectionListener(ConnectionStatusListener(this, LoginErrorHandler))
        EMClient.getInstance().chatManager().addMessageListener(ChatMessageListener())
        EMClient.getInstance().chatManager().addMessageListener(ImMessageHelper)

        TOSClientKit.setImageLoader(GlideImageLoader())

        XUpdate.get()
            .isWifiOnly(false)
            .isGet(false)
            .isAutoMode(false)
            .setIUpdateHttpService(OkHttpRequester())
            .init(this)
    }

    /**
     * Asks the version service for a new version; the dialog (CustomUpdateDialogActivity) shows
     * when there is one. showAnnouncement also posts the server's announcement.
     */
    fun checkUpdate(showAnnouncement: Boolean) {
        val context: Context = ActivityUtils.getTopActivity() ?: this
        XUpdate.newBuild(context)
            .updateUrl(UPDATE_URL)
            .updateParser(UpdateParser(showAnnouncement))
            .updatePrompter(DefaultUpdatePrompter())
            .update()
    }

    private inner class AliveCounter : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            aliveActivities++
        }

        override fun onActivityDestroyed(activity: Activity) {
            aliveActivities--
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
