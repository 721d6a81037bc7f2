/*
 * Shows a centered progress dialog that touching outside cannot close, only its cancel view.
 * `onCreate` caches the title, bar and text views. Until then `setProgress` and `setTitle` do
 * nothing, because they go through these nullable references.
 */
package com.calriria.doctor.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.dialog_progress.view.*

class ProgressPopup(context: Context, val title: String) : CenterPopupView(context) {

    private var titleView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null

    override fun onCreate() {
        popupInfo.isDismissOnTouchOutside = false
        titleView = findViewById(R.id.tvDialogTitle)
        progressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.tvProgressText)

        setTitle(title)
        cancelView.setOnClickListener { dismiss() }
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        // On API 24 and above the bar animates to the new value; on older versions it jumps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) progressBar?.setProgress(progress, true)
        else progressBar?.progress = progress

        // For example, a progress of 40 is shown as "40 %".
        progressText?.text = "$progress %"
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_progress

    // Returns an empty string before `onCreate` has found the title view.
    val popupTitle: String
        get() = titleView?.text?.toString() ?: ""

    fun setTitle(title: String) {
        titleView?.text = title
    }
}
