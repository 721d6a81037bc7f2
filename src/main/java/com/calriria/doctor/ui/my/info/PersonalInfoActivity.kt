/*
 * Shows the doctor's profile, fetched by authRepository into authRspLive and drawn by the
 * authRspData observer, including a flow of good-at tags. A reload on resume only runs while
 * refresh is set, which is true at first and later set by the editor's "KEY_REFRESH_INFO_EVENT". A
 * "DIRECTION_COMPLETE" event replaces the tags, saves their ids as one comma-joined string and, on
 * success, loads the profile again. The title bar's info button shows a popup that is built once
 * and reused.
 */
package com.calriria.doctor.ui.my.info

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.adapter.ActionDispatchClickListener
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.data.Direction
import com.calriria.doctor.ui.common.title.PersonalTitleLayout
import com.calriria.doctor.ui.popup.InfoPopup
import app.chat.EventBus
import app.ui.handlers.ClickHandler
import app.image.ImageLoader
import app.my.info.DirectionTagAdapter
import app.my.info.HospitalLayoutListener
import kotlinx.android.synthetic.main.activity_personal_info.*
import log.Logger2
import popup.PopupConfig
import app.util4.CommonUtils

class PersonalInfoActivity : PageActivity() {
    @BindViewModel(model = PersonalInfoViewModel::class)
    @Keep
    internal lateinit var viewModel: PersonalInfoViewModel

    /**
     * True at start so the first onResume loads the profile.
     */
    private var refresh: Boolean = true
    private var infoPopup: InfoPopup? = null

    override fun onResume() {
        super.onResume()
        if (refresh) {
            viewModel.run {
                launchOnlySuccess(
                        { authRepository.loadDoctorAuthInfo() },
                        { authRspLive.value = it },
                        { }
                )
            }
            // Cleared as soon as the load is launched, not when it succeeds, so a failed load is
            // not retried on later resumes unless the flag is set again.
            refresh = false
        }
    }

    /**
     * Backing list for the tag adapter; both observers below clear and refill it, then call
     * notifyDataChanged.
     */
    val selectedItems: ArrayList<Direction.DepartmentBean.DirectionBean> by lazy {
        ArrayList<Direction.DepartmentBean.DirectionBean>()
    }

    override fun onInitData(bundle: Bundle?) {

        goodAtFlowLayout.run {
            adapter = DirectionTagAdapter(selectedItems)
        }

        // authRspData is the same LiveData as authRspLive, so each load in this class lands here.
        viewModel.authRspData.observe(this, Observer<AuthRsp> {
            val doctorInfo = it.info
            ImageLoader.load(this, iv_user_head, doctorInfo.headImgStr,
                    R.drawable.icon_male, R.drawable.icon_male,
                    DiskCacheStrategy.AUTOMATIC)

            tv_user_name.text = doctorInfo.doctorName
            tv_user_sex.text = CommonUtils.getSexLabel(doctorInfo.sex)
            tv_user_age.text = doctorInfo.age.toString()
            tv_user_phone.text = doctorInfo.phone
            tv_user_id_card.text = doctorInfo.idCard
            // Province, city and district are joined with single spaces.
            tv_user_area.text = "${doctorInfo.provinceName} ${doctorInfo.cityName} ${doctorInfo.districtName}"
            tv_user_hospital.run {
                text = doctorInfo.hospital
                viewTreeObserver.addOnGlobalLayoutListener(HospitalLayoutListener(this@PersonalInfoActivity))
            }
            tv_user_departments.text = doctorInfo.departmentName
            tv_user_rank.text = doctorInfo.title
            tv_user_introduction.text = doctorInfo.introduction

            // Replaces the shown tags with the loaded good-at list rather than adding to it.
            selectedItems.clear()
            selectedItems.addAll(doctorInfo.beGoodAt)
            goodAtFlowLayout.adapter.notifyDataChanged()

        })

        editIntroductionLayout.setOnClickListener(ClickHandler(this, 2))

        editGoodAtLayout.run {
            setOnClickListener(ActionDispatchClickListener(this@PersonalInfoActivity, 3))
        }

        EventBus.get<Any>("DIRECTION_COMPLETE")
                .observe(this, Observer { all ->
                    selectedItems.clear()
                    // The event payload must be an ArrayList of DirectionBean; any other type
                    // fails this cast.
                    selectedItems.addAll(all as ArrayList<Direction.DepartmentBean.DirectionBean>)
                    goodAtFlowLayout.adapter.notifyDataChanged()

                    // Each id is followed by a comma; for example, ids 3 and 7 give "3,7,", which
                    // is trimmed below to "3,7".
                    val sb = StringBuffer()
                    for (bean in selectedItems) {
                        sb.append(bean.beGoodAtId)
                        sb.append(",")
                    }

                    Logger2.debug("上传内容 = $sb")

                    // Comma separated ids without the trailing comma
                    val goodAtIds = if (sb.isEmpty()) {
                        ""
                    } else {
                        // An empty selection sends an empty string.
                        sb.toString().substring(0, sb.length - 1)
                    }

                    viewModel.run {
                        launchOnlySuccess(
                                { myRepository.saveGoodAt(goodAtIds) },
                                {
                                    // The profile is reloaded only after the save succeeds; a
                                    // failed save changes nothing on the server side view.
                                    launchOnlySuccess(
                                            { authRepository.loadDoctorAuthInfo() },
                                            { authRspLive.value = it },
                                            { }
                                    )
                                },
                                { },
                                showLoading = false
                        )
                    }
                })

        EventBus.get<Boolean>("KEY_REFRESH_INFO_EVENT")
                .observe(this, Observer {
                    // Takes the editor's changed flag; true makes the next onResume reload the
                    // profile.
                    refresh = it
                })
    }

    override fun getLayoutId(): Int = R.layout.activity_personal_info

    override fun createTitleLayout(): TitleLayout {
        return PersonalTitleLayout(this) {
            // The popup is created on the first tap and reused on later taps.
            if (infoPopup == null) {
                infoPopup = InfoPopup(this, getString(R.string.info_tips_name), true).apply {
                    popupInfo = PopupConfig()
                }
            }
            infoPopup?.show()
        }
    }

}
