/*
 * Shows a feature introduction as a banner of three fixed drawables, with automatic looping turned
 * off and a separate indicator view. The adapter's action view on the last page reports to a
 * NewFunctionFinishListener built with this activity.
 */
package com.calriria.doctor.ui.update

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calriria.doctor.R
import com.calriria.doctor.databinding.ActivityNewFunctionDescriptionBinding
import update.newfunction.NewFunctionFinishListener

/**
 * @desc 新功能介绍
 */
class NewFunctionDescriptionActivity : AppCompatActivity() {
    lateinit var viewBinding: ActivityNewFunctionDescriptionBinding
    lateinit var newFunctionAdapter: NewFunctionAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNewFunctionDescriptionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The order of this list is the page order, and the last entry is the page that gets the
        // action view.
        val datas = mutableListOf(R.drawable.app_drawable_new_function_1, R.drawable.app_drawable_new_function_2, R.drawable.app_drawable_new_function_3)
        newFunctionAdapter = NewFunctionAdapter(datas)
        newFunctionAdapter.listener = NewFunctionFinishListener(this)
        viewBinding.bannerView.apply {
            // Paging is manual, so the user has to swipe to reach the last page.
            isAutoLoop(false)
            // Ties the banner to this activity's lifecycle.
            addBannerLifecycleObserver(this@NewFunctionDescriptionActivity)
            setIndicator(viewBinding.indicatorView, false)
            setAdapter(newFunctionAdapter, false)
        }
    }
}
