/*
 * Shows an update prompt as an activity, with intent extras giving the release notes and whether
 * the update is forced. Forced mode hides the cancel button and blocks both the back key and
 * dismissal by touching outside. Confirm starts a Beta download, and a registered download
 * listener updates the progress bar and title while data arrives. It brings back the info and
 * action views when the download completes or fails. The listener is unregistered in onDestroy,
 * and views are looked up once and kept in viewCache.
 */
package com.calriria.doctor.ui.update

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import app.util4.ToastUtils2

/**
 * @desc 升级Dialog
 */
class UpdateDialogActivity : AppCompatActivity() {

    /**
     * Stays false until onCreate reads EXTRA_IS_FORCE, and both onBackPressed and outside-touch
     * dismissal depend on it.
     */
    var isForce = false

    override fun onBackPressed() {
        // a forced update cannot be dismissed with the back key
        if (!isForce) {
            super.onBackPressed()
        }
    }

    /**
     * Maps a view id to the view found for it, so repeated progress callbacks avoid new
     * findViewById lookups.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_dialog_update)
        isForce = intent.getBooleanExtra("EXTRA_IS_FORCE", false)
        val newFeature = intent.getStringExtra("EXTRA_NEW_FEATURE") ?: ""
        // Touching outside closes the dialog only when the update is optional.
        setFinishOnTouchOutside(!isForce)
        // The non-null assertions throw if the layout lacks these ids.
        findViewCached<TextView>(R.id.beta_upgrade_info)!!.text = newFeature
        if (isForce) {
            findViewCached<TextView>(R.id.beta_cancel_button)!!.setVisible(false)
            // Forced mode gives the confirm button a different background from the one used next
            // to the cancel button.
            findViewCached<TextView>(R.id.beta_confirm_button)!!.setBackgroundResource(R.drawable.app_drawable_bg_s10c1_e10pressc_r30)
        } else {
            findViewCached<TextView>(R.id.beta_cancel_button)!!.setVisible(true)
            findViewCached<TextView>(R.id.beta_confirm_button)!!.setBackgroundResource(R.drawable.app_drawable_bg_sc1_r30_press_ver)
            findViewCached<TextView>(R.id.beta_cancel_button)!!.setOnClickListener {
                finish()
            }
        }
        findViewCached<TextView>(R.id.beta_confirm_button)!!.setOnClickListener {
            Beta.startDownload()
        }
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onCompleted(task: DownloadTask?) {
                ToastUtils2.showToast("下载完成")
                // The title is restored here because onReceive replaces it with the percentage
                // text.
                findViewCached<TextView>(R.id.updateTitle)?.text = "有新版本啦"
                findViewCached<TextView>(R.id.beta_upgrade_info)?.setVisible(true)
                findViewCached<ProgressBar>(R.id.updateProgress)?.setVisible(false)
                findViewCached<View>(R.id.updateLine)?.setVisible(true)
                findViewCached<LinearLayout>(R.id.updateActionLayout)?.setVisible(true)
            }

            // On failure the dialog returns to the same state as on completion but shows no toast,
            // so the user can press confirm again.
            override fun onFailed(task: DownloadTask?, code: Int, message: String?) {
                findViewCached<TextView>(R.id.updateTitle)?.text = "有新版本啦"
                findViewCached<TextView>(R.id.beta_upgrade_info)?.setVisible(true)
                findViewCached<ProgressBar>(R.id.updateProgress)?.setVisible(false)
                findViewCached<View>(R.id.updateLine)?.setVisible(true)
                findViewCached<LinearLayout>(R.id.updateActionLayout)?.setVisible(true)
            }

            override fun onReceive(task: DownloadTask?) {
                task?.apply {
                    // Multiplying before dividing keeps integer precision: 5,000,000 saved of
                    // 20,000,000 gives 500,000,000 / 20,000,000 = 25. A zero total length gives 0
                    // instead of dividing by zero.
                    val progress = if (totalLength != 0L) {
                        ((savedLength * 100) / totalLength).toInt()
                    } else {
                        0
                    }
                    findViewCached<ProgressBar>(R.id.updateProgress)?.progress = progress
                    findViewCached<TextView>(R.id.updateTitle)?.text = "已下载: $progress %"
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener registered in onCreate, which refers to this activity's views.
        Beta.unregisterDownloadListener()
    }

    /**
     * getOrPut looks the view up again while the cached value is null. The unchecked cast means a
     * wrong T fails with ClassCastException at the caller.
     */
    fun <T : View> findViewCached(@IdRes id: Int): T? {
        return viewCache.getOrPut(id) {
            findViewById(id)
        } as T?
    }
}
