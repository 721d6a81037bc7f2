/*
 * Shows a preview of a special-need prescription plan built from one or more plan ids, lets the
 * doctor drop a plan, and sends the prescription after an optional face check. initView reads the
 * request from the intent, wires click listeners and observers, sets up two lists, then seeds
 * commitPreagrId and loads the preview. Confirming a delete rebuilds the id string from the first
 * list's items, minus needDeletePreagrId. It writes that string back into the request and reloads.
 * checkFaceAndSend either shows a face-auth popup or sends the request at once.
 */
package com.calriria.doctor.ui.prescription.preview

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PrescriptionExclusivePreviewBean
import com.calriria.doctor.data.PrescriptionExclusiveSend
import com.calriria.doctor.databinding.ActivityPrescriptionExclusivePreviewBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.my.face.FaceAuthViewModel
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import com.calriria.doctor.ui.prescription.suggest.adapter.PrescriptionExclusivePreviewAdapter
import com.calriria.doctor.ui.prescription.suggest.adapter.PrescriptionExclusivePreviewPriceAdapter
import dj.DeleteClickListener
import dj.FaceAuthCallback
import dj.FaceAuthObserver
import dj.FaceCheckResultListener
import dj.PreviewDataObserver
import dj.PreviewItemClickListener
import dj.PreviewStateObserver
import dj.PriceClickListener
import config.AuthConfig
import popup.PopupConfig as PopupDismissHelper
import app.util4.DoctorRouter
import app.chat.ViewClickBinder
import app.chat.EventBus

/** 特需方案处方预览 */
class PrescriptionExclusivePreview : BaseBindingActivity<ActivityPrescriptionExclusivePreviewBinding>() {
    @BindViewModel(model = FaceAuthViewModel::class)
    @field:Keep
    lateinit var faceAuthViewModel: FaceAuthViewModel

    @BindViewModel(model = PrescriptionSuggestViewModel::class)
    @field:Keep
    lateinit var mViewModel: PrescriptionSuggestViewModel

    /**
     * The request that is previewed and sent; its preAgrId is replaced with the rebuilt id string
     * after each confirmed delete.
     */
    lateinit var mPrescriptionReq: PrescriptionExclusiveSend

    lateinit var rvAdapter: PrescriptionExclusivePreviewAdapter
    lateinit var priceAdapter: PrescriptionExclusivePreviewPriceAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to a new empty request when the extra is missing, so the lateinit field is
        // set before any later use.
        mPrescriptionReq = intent.getParcelableExtra("EXT_PRE_AGR_INFO") ?: PrescriptionExclusiveSend()

        ViewClickBinder.setOnClick(binding.thirdTextView, PriceClickListener(binding, this))

        ViewClickBinder.setOnClick(binding.firstTextView, DeleteClickListener(this))

        // 预览数据响应
        mViewModel.previewData.observe(this@PrescriptionExclusivePreview, PreviewDataObserver(this@PrescriptionExclusivePreview))

        // 人脸识别响应
        faceAuthViewModel.faceAuthResult.observe(this@PrescriptionExclusivePreview, FaceAuthObserver(this@PrescriptionExclusivePreview))

        // H5 人脸识别结果事件
        EventBus.get("H5_CHECK_FACE_RESULT")
            .observe(this@PrescriptionExclusivePreview, FaceCheckResultListener(this@PrescriptionExclusivePreview))

        mViewModel.previewState.observe(this@PrescriptionExclusivePreview, PreviewStateObserver(this@PrescriptionExclusivePreview))

        // Initialize first RecyclerView
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(this)
        rvAdapter = PrescriptionExclusivePreviewAdapter(PreviewItemClickListener(this))
        binding.firstRecyclerView.adapter = rvAdapter

        // Initialize second RecyclerView
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(this)



        priceAdapter = PrescriptionExclusivePreviewPriceAdapter()
        binding.secondRecyclerView.adapter = priceAdapter

        // Seeds the builder with the request's ids before the first load.
        commitPreagrId.append(mPrescriptionReq.preAgrId)
        // The preview is requested with the same id string that commitPreagrId now holds.
        mViewModel.loadPreview(mPrescriptionReq.preAgrId)
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "处方预览")
    }

    /**
     * Built on first access and reused after that, so the listener's calls to deletePopup.d() act
     * on this same view.
     */
    val deletePopup: BasePopupView by lazy {
        val popupInfo = PopupDismissHelper()
        val view: BasePopupView = CommonTextPopupView(this@PrescriptionExclusivePreview,
            "",
            "您确认删除该方案处方吗？删除后将无法恢复，需重新选方。",
            "取消",
            "确定",
            isCenter = false,
            listener = object : CommonTextPopupView.CommonTextPopupListener {
                override fun onCancel() {
                    deletePopup.d()
                }

                override fun onConfirm() {
                    deletePopup.d()

                    // 点击确认删除后,方案处方重新从拼起来
                    commitPreagrId.clear()
                    (rvAdapter.a_5 as List<PrescriptionExclusivePreviewBean.Item>).forEach { item ->
                        if (item.preAgrId != needDeletePreagrId) {
                            // The comma goes only between ids, never before the first. Example:
                            // items A, B, C with needDeletePreagrId B give "A,C".
                            if (commitPreagrId.isEmpty()) {
                                commitPreagrId.append(item.preAgrId)
                            } else {
                                commitPreagrId.append(",").append(item.preAgrId)
                            }
                        }
                    }

                    // Keeps the request in step with the reduced list, so a later checkFaceAndSend
                    // sends only the remaining plans.
                    mPrescriptionReq.preAgrId = commitPreagrId.toString()

                    // Reloads so both lists reflect the plans that are left.
                    mViewModel.loadPreview(commitPreagrId.toString())
                }
            })
        // Each popup in this class gets its own fresh PopupDismissHelper in this field before it
        // is returned.
        view.a_5 = popupInfo
        view
    }

    /**
     * Tells the doctor they lack online prescribing permission; confirming closes it and routes to
     * customer service.
     */
    val havePrePopup: BasePopupView by lazy {
        val popupInfo = PopupDismissHelper()
        val view: BasePopupView = CommonTextPopupView(this@PrescriptionExclusivePreview,
            "提示",
            "抱歉，根据互联网医院相关法规规定，您暂无在线开方权限，如有疑问请联系平台客服~",
            "关闭",
            "联系客服",
            isCenter = false,
            listener = object : CommonTextPopupView.CommonTextPopupListener {
                override fun onCancel() {
                    havePrePopup.d()
                }

                override fun onConfirm() {
                    havePrePopup.d()

                    DoctorRouter.route(this@PrescriptionExclusivePreview, "contactCustomerService")
                }
            })
        view.a_5 = popupInfo
        view
    }

    /**
     * When AuthConfig.needFaceAuth() is true, nothing is sent here; the popup is shown with a
     * FaceAuthCallback for this activity instead. Otherwise the current request goes straight to
     * mViewModel.sendPrescription.
     */
    fun checkFaceAndSend() {
        if (AuthConfig.needFaceAuth()) {
            val popupInfo = PopupDismissHelper()
            val view: BasePopupView = AuthFacePopupView(
                this,
                "确认发送患者前需进行人脸识别",
                FaceAuthCallback(this@PrescriptionExclusivePreview),
                114
            )
            view.a_5 = popupInfo
            view.s()
        } else {
            mViewModel.sendPrescription(mPrescriptionReq)
        }
    }

    /**
     * Comma-joined plan ids. It is cleared and rebuilt on each delete confirmation, and the result
     * is copied into mPrescriptionReq.preAgrId.
     */
    var commitPreagrId = StringBuilder("")
    /**
     * Compared with each item's preAgrId in the delete confirmation; it must hold the id to drop
     * before that popup is confirmed.
     */
    var needDeletePreagrId = ""
    var selectedPreagrId = ""
}
