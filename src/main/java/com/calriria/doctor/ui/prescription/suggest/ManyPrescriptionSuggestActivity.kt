/*
 * Collects several prescriptions into one list shown in a RecyclerView and stored as JSON in the
 * disk cache under CACHE_KEY_MANY_PRESCRIPTION_LIST. Each intent, whether the first one or one
 * from onNewIntent, carries one PrescriptionReq and its SuggestExtraData. handleIntent reloads the
 * cached list, then either overwrites the entry at selectedIndex when hasPendingEdit is set or
 * appends a new one. It then recomputes the total, saves the list and rebinds the adapter. Row
 * callbacks set selectedIndex, and hasPendingEdit for edits, before they navigate or show the
 * delete popup. Both exit paths clear the cache keys and close the flow through finishSuggestFlow.
 */
package com.calriria.doctor.ui.prescription.suggest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.medicine.PrescriptionSuggestBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionReqList
import com.calriria.doctor.data.SuggestExtraData
import com.calriria.doctor.databinding.ActivityManyPrescriptionSuggestBinding
import com.calriria.doctor.databinding.BinderManyPrescriptionFooterBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.util.setThrottleClick as click
import prescription.suggest.ManyPrescriptionRestore
import prescription.suggest.ManyPrescriptionResultObserver
import prescription.suggest.ManyPrescriptionSaveClick
import popup.PopupConfig
import app.util4.DoctorRouter
import app.context.ContextHelper
import com.elrivia.code.utils.newIntentWithArg

class ManyPrescriptionSuggestActivity : BaseBindingActivity<ActivityManyPrescriptionSuggestBinding>() {

    @Keep
    @BindViewModel(model = PrescriptionSuggestViewModel::class)
    lateinit var mViewModel: PrescriptionSuggestViewModel

    /**
     * Setting hasPendingEdit and selectedIndex before leaving makes the next handleIntent (调整处方
     * from the preview) overwrite this entry instead of appending a new one.
     */
    private val previewAction: (Int, PrescriptionReq) -> Unit = { position, _ ->
        hasPendingEdit = true
        selectedIndex = position
        DoctorRouter.navigate(
            this@ManyPrescriptionSuggestActivity,
            "previewPrescription",
            arrayOf(
                "EXTRA_IS_PRESCRIPTION_COMPLETE" to true,
                "EXTRA_PRESCRIPTION_REQ" to prescriptionReqList.info[position],
                "EXTRA_MAX_AFTER_CONSULT_PRICE" to prescriptionReqList.extraInfo[position].maxAfterConsultPrice,
                "EXTRA_PROPORTION" to prescriptionReqList.extraInfo[position].drugTypePid,
                "EXTRA_OPEN_CONFIG" to prescriptionReqList.extraInfo[position].mOpenConfig,
                "EXTRA_IS_DRUG_ENOUGH" to prescriptionReqList.extraInfo[position].mIsDrugEnough,
                "EXTRA_IS_GRAIN_UNIT" to prescriptionReqList.extraInfo[position].isGrainUnitCorrect,
                "EXTRA_AFTER_CONSULT" to prescriptionReqList.extraInfo[position].mAfterConsult,
                "EXTRA_MANY_PRESCRIPTION" to true,
                "CACHE_KEY_ISFROM_MANY_PRE" to true
            ),
            false
        )
    }

    /**
     * Only records the row, so that DeleteDialogCallback.onRightClick knows which index to remove
     * once the user confirms.
     */
    private val selectAction: (Int, PrescriptionReq) -> Unit = { position, _ ->
        selectedIndex = position
        deletePopup.show()
    }

    /**
     * Opens the single-prescription editor for this row; hasPendingEdit makes the prescription
     * sent back through handleIntent replace this row.
     */
    private val openAction: (Int, PrescriptionReq) -> Unit = { position, _ ->
        hasPendingEdit = true
        selectedIndex = position
        val extraBundle = arrayOf(
            "CREATE_MSG_IN_BACKGROUND" to createMsgInBackground,
            "OPEN_PRESCRIPTION_TYPE" to prescriptionReqList.info[position].pre_type,
            "EXTRA_PRESCRIPTION_REQ" to prescriptionReqList.info[position],
            "CACHE_KEY_ISFROM_MANY_PRE" to true,
        )
        Intent(
            this@ManyPrescriptionSuggestActivity,
            PrescriptionSuggestActivity::class.java
        )
            .apply { putExtras(newIntentWithArg(*extraBundle)) }
            .let(::startActivity)
    }

    /**
     * Each of the three lambdas gets the adapter position of the row, which is the same index used
     * in prescriptionReqList.info and extraInfo.
     */
    private val binder = PrescriptionSuggestBinder(previewAction, selectAction, openAction)
    private val adapter = BaseBinderAdapter().apply {
        addItemBinder(PrescriptionReq::class.java, binder, null)
    }
    /**
     * Shared by deletion and pending edits; it must still point at the intended row when the popup
     * callback or handleIntent runs.
     */
    private var selectedIndex = 0
    var hasPendingEdit = false
    /**
     * info and extraInfo are parallel lists: every add, set and removeAt here touches both at the
     * same index, so extraInfo[i] always describes info[i].
     */
    var prescriptionReqList = PrescriptionReqList()
    private lateinit var prescriptionReq: PrescriptionReq
    private lateinit var extraData: SuggestExtraData
    private lateinit var footerViewBinding: BinderManyPrescriptionFooterBinding
    var createMsgInBackground = false

    /**
     * Built lazily on the first back press with a non-empty list; the callback reads it back
     * through activity.endPopup.
     */
    private val endPopup by lazy {
        CommonTextPopupView(
            this,
            "",
            "是否确定结束本次开方，结束开方后处方内容将不会保存。",
            "取消",
            "确定",
            false,
            EndDialogCallback(this)
        ).apply {
            popupInfo = PopupConfig()
        }
    }

    private val deletePopup by lazy {
        CommonTextPopupView(
            this,
            "",
            "确定删除此处方吗？",
            "取消",
            "确定",
            false,
            DeleteDialogCallback(this)
        ).apply {
            popupInfo = PopupConfig()
        }
    }

    /**
     * handleIntent runs before the footer and decoration are set up; setList works on the field
     * adapter even before it is attached to the RecyclerView.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        val mIntent = intent
        handleIntent(mIntent)

        footerViewBinding = BinderManyPrescriptionFooterBinding.inflate(layoutInflater)
        footerViewBinding.addPrescriptionCl.click(ManyPrescriptionRestore(this))
        binding.firstTextView.click(ManyPrescriptionSaveClick(this))
        binding.recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                2131165462,
                2131165462,
                2131165528,
                2131165528,
                2131165462
            )
        )
        binding.recyclerView.adapter = adapter

        // Append the footer view to the adapter's footer container
        val footerView: View = footerViewBinding.root
        // The add-prescription control lives in the footer, so it stays after the last
        // prescription however many rows there are.
        adapter.addFooterView(footerView)

        // The observer is tied to this activity's lifecycle, so it stops receiving results once
        // the activity is destroyed.
        mViewModel.drugTabooPrescriptionList.observe(
            this,
            ManyPrescriptionResultObserver(this)
        )
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "处方方案预览")
    }

    /**
     * With no prescriptions left, nothing can be lost, so the cache is cleared and the flow closed
     * without asking.
     */
    override fun onBackPressed() {
        if (prescriptionReqList.info.isNotEmpty()) {
            endPopup.show()
        } else {
            CacheDiskStaticUtils.remove("CACHE_KEY_MANY_PRESCRIPTION_LIST")
            CacheDiskStaticUtils.remove("CACHE_KEY_FIRSTMANY_PRESCRIPTION_LIST")
            finish()
            finishSuggestFlow()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(it) }
    }

    fun handleIntent(intent: Intent) {
        // Both extras are required; a missing one gives null, and casting null to these non-null
        // types throws.
        prescriptionReq = intent.getSerializableExtra("EXTRA_PRESCRIPTION_REQ") as PrescriptionReq
        extraData = intent.getParcelableExtra<Parcelable>("EXTRA_PRESCRIPTION_INFO") as SuggestExtraData
        createMsgInBackground = true

        // The cached JSON is the source of truth and replaces the in-memory list when present;
        // each mutation below is saved right away, so nothing unsaved is overwritten.
        val prescriptionReqListStr = CacheDiskStaticUtils.getString("CACHE_KEY_MANY_PRESCRIPTION_LIST")
        if (!prescriptionReqListStr.isNullOrEmpty()) {
            prescriptionReqList = GsonUtils.fromJson(
                CacheDiskStaticUtils.getString("CACHE_KEY_MANY_PRESCRIPTION_LIST"),
                PrescriptionReqList::class.java
            )
        }
        // Example: with 3 cached entries after the user edits row 1, the new prescription replaces
        // index 1 and the size stays 3; without a pending edit it is appended as index 3, giving
        // 4.
        if (hasPendingEdit) {
            prescriptionReqList.info[selectedIndex] = prescriptionReq
            prescriptionReqList.extraInfo[selectedIndex] = extraData
        } else {
            prescriptionReqList.info.add(prescriptionReq)
            prescriptionReqList.extraInfo.add(extraData)
        }

        updateTotalPrice()
        CacheDiskStaticUtils.put(
            "CACHE_KEY_MANY_PRESCRIPTION_LIST",
            GsonUtils.toJson(prescriptionReqList)
        )

        val firstManyPrescriptionListStr =
            CacheDiskStaticUtils.getString("CACHE_KEY_FIRSTMANY_PRESCRIPTION_LIST")
        // Written only while the key is empty, so it keeps the list as it stood after the first
        // handled intent; later edits and deletions never change it.
        if (firstManyPrescriptionListStr.isNullOrEmpty()) {
            CacheDiskStaticUtils.put(
                "CACHE_KEY_FIRSTMANY_PRESCRIPTION_LIST",
                GsonUtils.toJson(prescriptionReqList)
            )
        }
        adapter.setList(prescriptionReqList.info)
        // Int.MIN_VALUE is LinearLayoutManager's invalid-offset value, so this acts like a plain
        // scroll to the last adapter position.
        val listSize = adapter.itemCount
        //RV Перейти к последнему рецепту
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            listSize - 1,
            Int.MIN_VALUE
        )
    }

    fun updateTotalPrice() {
        var totalPrice = 0.0
        prescriptionReqList.info.forEach {
            totalPrice += it.total_price.toDouble()
        }
        binding.secondTextView.text =
            ContextHelper.getAppContext().resources.getString(R.string.common_financial_yuan, totalPrice)
    }

    /**
     * Left only closes the popup. Right discards the whole multi-prescription session, including
     * the first-list snapshot, before closing the flow.
     */
    class EndDialogCallback(private val activity: ManyPrescriptionSuggestActivity) :
        CommonTextPopupView.ActionListener {
        override fun onLeftClick() {
            activity.endPopup.dismiss()
        }

        override fun onRightClick() {
            activity.endPopup.dismiss()
            CacheDiskStaticUtils.remove("CACHE_KEY_MANY_PRESCRIPTION_LIST")
            CacheDiskStaticUtils.remove("CACHE_KEY_FIRSTMANY_PRESCRIPTION_LIST")
            activity.finish()
            activity.finishSuggestFlow()
        }
    }

    /**
     * Static nested class holding the activity, so it reaches the private adapter, popup and
     * selectedIndex through that reference.
     */
    class DeleteDialogCallback(private val activity: ManyPrescriptionSuggestActivity) :
        CommonTextPopupView.ActionListener {
        override fun onLeftClick() {
            activity.deletePopup.dismiss()
        }

        /**
         * Removes the row from the adapter and from both parallel lists at the same index, then
         * saves and reprices. Example: deleting index 2 of 4 leaves 3 rows, and the later rows
         * shift down by one.
         */
        override fun onRightClick() {
            activity.deletePopup.dismiss()
            activity.adapter.removeAt(activity.selectedIndex)
            activity.prescriptionReqList.info.removeAt(activity.selectedIndex)
            activity.prescriptionReqList.extraInfo.removeAt(activity.selectedIndex)
            CacheDiskStaticUtils.put(
                "CACHE_KEY_MANY_PRESCRIPTION_LIST",
                GsonUtils.toJson(activity.prescriptionReqList)
            )
            activity.updateTotalPrice()
        }
    }

    /**
     * Called after finish(). Only a PrescriptionPreviewActivity on top also triggers ActivityUtils.startActivity with
     * PrescriptionSuggestActivity; every other case just finishes ActivityUtils.getTopActivity().
     */
    fun finishSuggestFlow() {
        // The type check uses this first lookup, but each branch fetches the top activity again
        // before finishing it.
        val topActivity: Activity = ActivityUtils.getTopActivity()
        if (topActivity is PrescriptionSuggestActivity) {
            ActivityUtils.getTopActivity().finish()
            return
        }

        if (topActivity is PrescriptionPreviewActivity) {
            ActivityUtils.getTopActivity().finish()
            // After the preview is closed, a fresh PrescriptionSuggestActivity is started in its
            // place.
            ActivityUtils.startActivity(PrescriptionSuggestActivity::class.java)
            return
        }

        ActivityUtils.getTopActivity().finish()
    }
}
