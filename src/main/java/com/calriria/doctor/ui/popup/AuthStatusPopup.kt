/*
 * A centered popup whose text, image and button label are chosen by the status passed in, while
 * its button always calls d() and then routes to "authInfo" through DoctorRouter.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.util4.DoctorRouter
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

class AuthStatusPopup(mContext: Context, private val status: Int) : CenterPopupView(mContext) {


    override fun n() {
        // This listener is registered before the status switch, so the button works even for a
        // status the when does not handle.
        findViewById<Button>(R.id.btnAuthStatus).setOnClickListener {
            d()
            DoctorRouter.route(context, "authInfo")
        }
        // Statuses 1, 2 and 4 each set their own string and image resources; 1 and 2 share an
        // image, and 2 and 4 share a button label. Any other value leaves the layout's defaults.
        when (status) {
            1 -> {
                findViewById<TextView>(R.id.tvAuthStatus).text = context.getString(2131886236)
                findViewById<ImageView>(R.id.ivAuthStatusImage).setImageResource(2131231545)
                findViewById<Button>(R.id.btnAuthStatus).text = context.getString(2131886239)
            }
            2 -> {
                findViewById<TextView>(R.id.tvAuthStatus).text = context.getString(2131886226)
                findViewById<ImageView>(R.id.ivAuthStatusImage).setImageResource(2131231545)
                findViewById<Button>(R.id.btnAuthStatus).text = context.getString(2131886240)
            }
            4 -> {
                findViewById<TextView>(R.id.tvAuthStatus).text = context.getString(2131886232)
                findViewById<ImageView>(R.id.ivAuthStatusImage).setImageResource(2131231544)
                findViewById<Button>(R.id.btnAuthStatus).text = context.getString(2131886240)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_auth_status
    }

}
