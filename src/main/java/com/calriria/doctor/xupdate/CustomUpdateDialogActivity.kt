/*
 * Shows an app-update prompt as a dialog-styled activity that reads a PromptEntity and an
 * UpdateEntity from the launching intent's extras, fills in the text and sizes the window. When
 * the user accepts, it sends a download-count request without waiting for the reply. It then
 * either installs an APK that is already ready or starts a download through the static
 * prompterProxy, first asking for storage permission if needed. The download callbacks of
 * UpdateView flip the downloading flag, and that flag together with isForce drives the progress
 * bar and which buttons are shown. The caller must set prompterProxy before launching. It is
 * recycled and cleared in onStop once the activity is finishing.
 */
package com.calriria.doctor.xupdate

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.xuexiang.xupdate._XUpdate as UpdateCallbacks
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IPrompterProxy as PrompterProxy
import com.xuexiang.xupdate.utils.UpdateUtils as PosterPermissions
import com.xuexiang.xupdate.utils.ColorUtils as ThemeUtils
import java.io.File
import app.update.UpdateView
import app.update.WeakDownloadListener
import okhttp3.MediaType.Companion.toMediaType
import httprequest.JsonRequestBuilder
import app.update2.StringResponseCallback
import app.util4.DeviceIdUtils
import kotlin.math.roundToInt
import kotlin.system.exitProcess

class CustomUpdateDialogActivity : AppCompatActivity(), View.OnClickListener, UpdateView {
    private var promptEntity: PromptEntity? = null
    /**
     * Assigned only in onCreate when the intent has extras, so the activity must be launched with
     * KEY_UPDATE_ENTITY or later reads of this property throw.
     */
    lateinit var updateEntity: UpdateEntity
    /**
     * Set true by the start and progress callbacks and false by the error and success callbacks;
     * updateButtons reads it to choose which buttons to show.
     */
    private var downloading = false
    private lateinit var ivTop: ImageView
    private lateinit var tvUpdateInfo: TextView
    private lateinit var btnUpdateNo: TextView
    private lateinit var btnUpdateYes: TextView
    private lateinit var pbNumber: TextView
    private lateinit var numberProgressBar: View
    private lateinit var pbProgress: ProgressBar

    override fun onDownloadError(throwable: Throwable) {
        // Callbacks that arrive after finish() has been called are ignored, so views of a closing
        // activity are not touched.
        if (!isFinishing) {
            downloading = false
            updateProgressVisibility(false, 0f)
            updateButtons()
        }
    }

    override fun onDownloadStart() {
        if (!isFinishing) {
            downloading = true
            updateProgressVisibility(true, 0f)
            updateButtons()
        }
    }

    override fun onDownloadSuccess(file: File) {
        if (!isFinishing) {
            downloading = false
            updateProgressVisibility(false, 0f)
            updateButtons()
            // An optional update closes the dialog. A forced one stays open with the Yes button
            // visible again.
            if (!updateEntity.isForce) {
                finish()
            }
        }
    }

    override fun onDownloadProgress(progress: Float) {
        if (!isFinishing) {
            downloading = true
            // progress is a fraction in 0..1, so 0.456 is shown as 46%.
            updateProgressVisibility(true, progress)
            updateButtons()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_update_no -> {
                // Any running download is cancelled first, whether the dialog then closes or the
                // app exits.
                prompterProxy?.cancelDownload()
                if (updateEntity.isForce) {
                    // A forced update that is declined terminates the whole app
                    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    for (processInfo in am.runningAppProcesses) {
                        if (processInfo.pid != Process.myPid()) {
                            Process.killProcess(processInfo.pid)
                        }
                    }
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                } else {
                    finish()
                }
            }

            R.id.btn_update_yes -> {
                // This count report is fire-and-forget: the install or download below goes ahead
                // without waiting for its response.
                val httpPar = hashMapOf<String, Any>()
                httpPar["version_id"] = updateEntity.getVersionCode()
                val requestBuilder = JsonRequestBuilder()
                requestBuilder.addParam("deviceid", DeviceIdUtils.getDeviceId(App.instance))
                requestBuilder.addParam("timestamp", System.currentTimeMillis().toString() + "")
                requestBuilder.addParam("platform", "android")
                requestBuilder.addParam("version", AppUtils.getAppVersionName())
                requestBuilder.url = App.UPDATE_BASE + "internet/version/versionDownloadNumInc1"
                requestBuilder.jsonBody = Gson().toJson(httpPar)
                requestBuilder.mediaType = "application/json; charset=utf-8".toMediaType()
                val call = requestBuilder.build()
                // Exceptions from enqueue are only logged, so the update path below still runs.
                try {
                    call.enqueue(StringResponseCallback())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val permission = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // A cached APK needs no storage permission. Otherwise the request uses code 111,
                // which onRequestPermissionsResult matches.
                if (PosterPermissions.isApkCached(updateEntity) || permission == PackageManager.PERMISSION_GRANTED) {
                    startUpdate()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        111
                    )
                }

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true for Back consumes it, so the dialog cannot be dismissed with the Back
        // key. Other keys return false without calling super.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.custom_dialog_layout)

        // When no proxy is set, an empty URL is used as the key for the dialog-showing flag.
        val prompterUrl: String = if (prompterProxy != null) prompterProxy!!.url else ""
        UpdateCallbacks.setDialogShowing(prompterUrl, true)

        ivTop = findViewById(R.id.iv_top)
        tvUpdateInfo = findViewById(R.id.tv_update_info)
        tvUpdateInfo.movementMethod = ScrollingMovementMethod.getInstance()
        btnUpdateNo = findViewById(R.id.btn_update_no)
        btnUpdateYes = findViewById(R.id.btn_update_yes)
        numberProgressBar = findViewById(R.id.npb_progress)
        pbProgress = findViewById(R.id.pb_progress)
        pbNumber = findViewById(R.id.pb_number)

        val extras = intent.extras
        if (extras != null) {
            promptEntity = extras.getParcelable(KEY_PROMPT_ENTITY)
            // A missing prompt entity falls back to a default PromptEntity so the theme lookups
            // below have values.
            if (promptEntity == null) {
                promptEntity = PromptEntity()
            }
            var themeColor = promptEntity!!.themeColor
            val topResId = promptEntity!!.topResId
            val buttonTextColor = promptEntity!!.buttonTextColor
            // A themeColor of -1 means "use the app's colorPrimary". That color is applied only
            // when buttonTextColor is 0.
            if (themeColor == -1) {
                themeColor = resources.getColor(R.color.colorPrimary)
            }
            if (buttonTextColor == 0) {
                ThemeUtils.applyThemeColor(themeColor)
            }
            // The top image is always this fixed drawable, whatever the prompt entity holds.
            ivTop.setImageResource(R.drawable.xupdate_bg_app_top)

            val updateEntity = extras.getParcelable<UpdateEntity>(KEY_UPDATE_ENTITY)!!
            this.updateEntity = updateEntity
            // The update content is shown after a fixed first line of text.
            tvUpdateInfo.text = StringBuilder("您正在使用旧版本，请更新至新版本哦\n").append(updateEntity.updateContent).toString()

            // downloading is still false here, so the progress bar starts hidden and the buttons
            // depend only on isForce.
            updateProgressVisibility(downloading, 0f)
            updateButtons()
            btnUpdateNo.setOnClickListener(this)
            btnUpdateYes.setOnClickListener(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Denying the permission reports error 4001 and closes the dialog without starting the
        // update.
        if (requestCode == 111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startUpdate()
            } else {
                UpdateCallbacks.reportError(4001)
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        window?.run {
            // onStart normally reuses the entity set in onCreate. It re-reads the extras, then
            // falls back to a default, only when that entity is null.
            var promptEntity: PromptEntity? = promptEntity
            if (promptEntity == null) {
                val extras = intent.extras
                if (extras != null) {
                    promptEntity = extras.getParcelable(KEY_PROMPT_ENTITY)
                }
            }
            if (promptEntity == null) {
                promptEntity = PromptEntity()
            }
            this@CustomUpdateDialogActivity.promptEntity = promptEntity
            val entity = promptEntity
            setGravity(Gravity.CENTER)
            val lp = attributes
            val dm = resources.displayMetrics
            entity.run {
                // Ratios are applied only when strictly between 0 and 1. For example, widthRatio
                // 0.8 on a 1080-pixel-wide screen gives 864 pixels. Other values keep the layout's
                // size.
                if (widthRatio > 0 && widthRatio < 1f) {
                    lp.width = (dm.widthPixels * widthRatio).toInt()
                }
                if (heightRatio > 0 && heightRatio < 1f) {
                    lp.height = (dm.heightPixels * heightRatio).toInt()
                }
            }
            attributes = lp
        }
    }

    override fun onStop() {
        // Cleanup runs only when the activity is really closing, not when it is merely
        // backgrounded. The URL is read before the proxy is nulled so the same key clears the
        // flag.
        if (isFinishing) {
            val prompterUrl: String = if (prompterProxy != null) prompterProxy!!.url else ""
            UpdateCallbacks.setDialogShowing(prompterUrl, false)
            prompterProxy?.let {
                it.recycle()
                prompterProxy = null
            }
        }
        super.onStop()
    }

    private fun startUpdate() {
        // A ready APK is installed at once. A forced update keeps the dialog open and refreshes
        // its buttons instead of finishing.
        if (PosterPermissions.isApkReady(updateEntity)) {
            val apkFile = PosterPermissions.getApkFile(updateEntity)
            UpdateCallbacks.installApk(this, apkFile, updateEntity.downLoadEntity)
            if (!updateEntity.isForce) {
                finish()
            } else {
                updateButtons()
            }
        } else {
            // Without a prompterProxy, nothing starts here.
            prompterProxy?.startDownload(updateEntity, WeakDownloadListener(this))
        }
    }

    /**
     * Downloading: No is visible and Yes is hidden. Idle and forced: only Yes is visible. Idle and
     * optional: both buttons are visible.
     */
    private fun updateButtons() {
        if (downloading) {
            btnUpdateNo.visibility = View.VISIBLE
        } else {
            if (updateEntity.isForce) {
                btnUpdateNo.visibility = View.GONE
            } else {
                btnUpdateNo.visibility = View.VISIBLE
            }
        }
        if (downloading) {
            btnUpdateYes.visibility = View.GONE
        } else {
            btnUpdateYes.visibility = View.VISIBLE
        }
    }

    private fun updateProgressVisibility(visible: Boolean, progress: Float) {
        if (visible) {
            numberProgressBar.visibility = View.VISIBLE
            updateProgress(progress)
        } else {
            // Hiding also resets the percentage to 0, so a stale value is not shown when the bar
            // reappears.
            numberProgressBar.visibility = View.GONE
            updateProgress(0f)
        }
    }

    private fun updateProgress(progress: Float) {
        // The value is rounded, not truncated: 0.995 becomes 99.5, which rounds to 100.
        val progr = (progress * 100).roundToInt()
        pbProgress.progress = progr
        pbProgress.max = 100
        pbNumber.text = "$progr%"
    }

    companion object {
        private const val KEY_PROMPT_ENTITY = "key_update_prompt_entity"

        private const val KEY_UPDATE_ENTITY = "key_update_entity"

        /**
         * Shared static proxy that the caller sets before starting this activity. onStop recycles
         * it and sets it to null once the activity finishes.
         */
        @SuppressLint("StaticFieldLeak")
        var prompterProxy: PrompterProxy? = null
    }
}
