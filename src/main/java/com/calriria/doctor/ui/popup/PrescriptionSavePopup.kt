/*
 * Shows a centered dialog with a disease text. The right action passes the shown text and the
 * `disease` field to `SaveListener`, and the left action only dismisses.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.popup_inquiry_save.view.*

class PrescriptionSavePopup(
    mContext: Context,mDisease :String,val listener: SaveListener?,
) : CenterPopupView(mContext) {
    // The setter is renamed on the JVM so it does not clash with the explicit
    // `setDisease(String)`, which also updates the label.
    @set:JvmName("setDiseaseValue")
    var disease: String = mDisease
    override fun onCreate() {
        tvDisease.text = disease

        rightActionView.setOnClickListener {
            listener?.onSave(tvDisease.text.toString(), disease)
        }
        leftActionView.setOnClickListener { dismiss() }

    }
    fun setDisease(disease: String) {
        this.disease = disease
        tvDisease?.text = disease
    }
    override fun getImplLayoutId(): Int = R.layout.popup_inquiry_save

    interface SaveListener{
        fun onSave(drug:String,disease: String)
    }
}
