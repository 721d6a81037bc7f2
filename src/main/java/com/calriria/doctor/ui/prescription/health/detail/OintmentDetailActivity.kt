/*
 * Displays the details of one ointment recipe passed in through the launching intent. onInitData
 * reads a serialized Ointment.OintmentBean stored under EXTRA_OINTMENT_BEAN and copies seven of
 * its text fields into the matching TextViews of activity_ointment_detail.
 */
package com.calriria.doctor.ui.prescription.health.detail

import android.os.Bundle
import android.widget.TextView
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.common.title.CommonTitleLayout

/**
 * 膏方详情
 */
class OintmentDetailActivity : PageActivity() {

    override fun getLayoutId(): Int = R.layout.activity_ointment_detail

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "传统膏方")

    override fun onInitData(savedInstanceState: Bundle?) {
        // The cast is to a nullable type, so a missing extra gives null instead of throwing, while
        // an extra of another class would still throw ClassCastException.
        val bean = intent.getSerializableExtra("EXTRA_OINTMENT_BEAN") as Ointment.OintmentBean?
        if (bean != null) {
            findViewById<TextView>(R.id.tvOintmentName).text = bean.oil_name
            findViewById<TextView>(R.id.tvOintmentDesc).text = bean.oil_desc
            findViewById<TextView>(R.id.tvOintmentDisease).text = bean.oil_disease
            findViewById<TextView>(R.id.tvOintmentRecipe).text = bean.oil_recipe
            findViewById<TextView>(R.id.tvOintmentMethod).text = bean.oil_method
            findViewById<TextView>(R.id.tvOintmentSpec).text = bean.oil_spec
            findViewById<TextView>(R.id.tvOintmentStorage).text = bean.oil_storage
        }
    }
}
