/*
 * Opens the shared web page for record filing. Once a REFRESH_DOCTOR_INFO event arrives, it marks
 * the session doctor's record status and closes the screen.
 */
package com.calriria.doctor.ui.my.record

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calriria.doctor.ui.web.CommonViewModel
import com.calriria.doctor.ui.web.CommonWebActivity
import app.chat.EventBus
import app.config.AppSession

class RecordActivity : CommonWebActivity() {

    override fun onInitData(savedInstanceState: Bundle?) {
        // The view model and observers are set up before super.onInitData runs.
        viewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        observeEvents(viewModel)
        EventBus.channel<Any>("REFRESH_DOCTOR_INFO")
            .observe(this, Observer {
                AppSession.runWithDoctor {
                    // Sets the filing-in-progress text on the session doctor, if one is present,
                    // before the activity finishes.
                    it?.record_string = "备案中"
                }
                finish()
            })
        super.onInitData(savedInstanceState)
    }
}
