/*
 * Shows one tab of prescriptions for a single status code 0–5. newInstance stores the code in the
 * arguments, and onCreate copies it into status, which initData then uses to choose the empty-view
 * text and the view model list to observe. onFirstResume and onReload reset pageNum to 1 and
 * request that page. Each list emission clears needsReload and feeds the page to the adapter
 * through applyPageResultSimple. Row actions open logistics, void a prescription after a confirm
 * dialog, or fetch its detail to reopen it.
 */
package com.calriria.doctor.ui.home.opened.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import app.prescription2.PrescriptionBinder
import app.ui.openedprescription.ErrorToastHandler
import app.ui.openedprescription.PrescriptionDetailFetcher
import app.ui.openedprescription.PrescriptionDetailSetter
import app.ui.openedprescription.PrescriptionErrorHandler
import app.ui.openedprescription.SetStatusLambda
import app.ui.openedprescription.LoadPrescriptionLambda
import app.util.applyPageResultSimple
import app.util4.DoctorRouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingFragment
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.databinding.FragmentPrescriptionBinding
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import popup.PopupConfig
import prescription.opened.PrescriptionCountObserver
import prescription.opened.PrescriptionPageIncrementAction
import prescription.opened.PrescriptionRefreshListener

class PrescriptionFragment : BaseBindingFragment<FragmentPrescriptionBinding>() {

    @Keep
    @BindViewModel(model = OpenedPrescriptionViewModel::class)
    lateinit var viewModel: OpenedPrescriptionViewModel

    /**
     * Status code for this tab; it stays 0 until onCreate reads it from the arguments, and a value
     * outside 0–5 observes no list and shows the generic empty text.
     */
    var status = 0

    private val adapter by lazy {
        // A single binder renders every PrescriptionList.Bean row, and each callback receives the
        // clicked bean, whose preId identifies the prescription.
        BaseBinderAdapter().also {
            // displayMode keeps the binder's default: the first commit's trailing 1 was the
            // default-arguments mask that leaves it unset.
            it.addItemBinder(PrescriptionList.Bean::class.java, PrescriptionBinder(
                onLogisticsClick = {
                    requireContext().also { ctx ->
                        DoctorRouter.route(ctx, "logisticsInfo", arrayOf("EXTRA_PRESCRIPTION_ID" to it.preId))
                    }
                },
                onInvalidClick = { bean ->
                    requireContext().also { ctx ->
                        val config = PopupConfig()
                        // In the confirm dialog, the first button only dismisses it; the second
                        // dismisses it and then launches the request built from bean.preId, whose
                        // result goes to SetStatusLambda together with this tab's status.
                        CommonDialog2(ctx,
                            "温馨提示", "您是否确认作废处方？", "取消", "确定", { cpv ->
                                cpv.dismiss()
                            }, { cpv ->
                                cpv.dismiss()
                                // The loading indicator is on and the toast is off; the fourth
                                // callback is left empty, so nothing extra runs after the request.
                                viewModel.launchOnlySuccess(
                                    LoadPrescriptionLambda(viewModel, bean.preId),
                                    SetStatusLambda(viewModel, status),
                                    { ErrorToastHandler(viewModel).invoke(this, it) },
                                    {},
                                    true,
                                    false,
                                    false
                                )
                            }).apply {
                                // A new default PopupConfig is attached to each dialog before it
                                // is shown.
                                a_5 = config
                            }.show()
                    }
                },
                onReOpenClick = {
                    viewModel.launchOnlySuccess(
                        { PrescriptionDetailFetcher(viewModel, it.preId) },
                        PrescriptionDetailSetter(viewModel),
                        { PrescriptionErrorHandler(it) },
                        {},
                        true,
                        false
                    )
                }
            ), null)
        }
    }

    /**
     * The page being requested; it is reset to 1 on first resume and on reload, and it is passed
     * to applyPageResultSimple with every list result.
     */
    var pageNum = 1

    override fun initData(savedInstanceState: Bundle?) {
        // Hands refreshLayout a listener built around this fragment.
        binding!!.refreshLayout.v(PrescriptionRefreshListener(this))

        binding!!.recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                R.dimen.split_line_A,
                R.dimen.split_line_A,
                R.dimen.padding_E,
                R.dimen.padding_E,
                R.dimen.split_line_A
            )
        )

        binding!!.recyclerView.adapter = adapter
        // The empty view is inflated without a parent, and its text follows status; for example,
        // status 3 shows "暂无已审方处方".
        adapter.setEmptyView(
            (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_prescription_fragment,
                null,
                false
            ).apply {
                (findViewById<TextView>(R.id.tv)).apply {
                    text = when (status) {
                        1 -> "暂无待支付处方"
                        2 -> "暂无已支付处方"
                        3 -> "暂无已审方处方"
                        4 -> "暂无已发货处方"
                        5 -> "暂无已失效处方"
                        else -> "暂无处方"
                    }
                }
            }
        )

        // Maps status to its LiveData in the same 0–5 order the view model declares; for any other
        // code the null result skips observing altogether.
        when (status) {
            0 -> {
                viewModel.pendingList
            }
            1 -> { // 待支付
                viewModel.paidList
            }
            2 -> { // 已支付
                viewModel.shippedList
            }
            3 -> { // 已审方
                viewModel.approvedList
            }
            4 -> { // 已发货
                viewModel.expiredList
            }
            5 -> { // 已失效
                viewModel.voidedList
            }
            else -> null
        }?.also {
            // Observing with viewLifecycleOwner removes this observer when the view is destroyed,
            // so a recreated view registers a fresh one.
            it.observe(viewLifecycleOwner) {
                // A result arriving means the list is current, so a pending reload request set
                // through needRefresh is cleared.
                needsReload = false
                binding!!.recyclerView.visibility = View.VISIBLE
                binding!!.refreshLayout.applyPageResultSimple(pageNum, adapter, it.list, PrescriptionPageIncrementAction(this))
            }
        }

        // count is observed with the fragment itself as owner, unlike the list, which is tied to
        // the view's lifecycle.
        viewModel.count.observe(this, PrescriptionCountObserver(this))
    }

    /**
     * Starts from page 1 with the loading indicator and the toast both enabled.
     */
    public override fun onFirstResume() {
        pageNum = 1
        viewModel.loadPrescriptions(status, pageNum, true, true)
    }

    /**
     * Issues the same request as onFirstResume, starting over from page 1.
     */
    override fun onReload() {
        pageNum = 1
        viewModel.loadPrescriptions(status, pageNum, true, true)
    }

    companion object {

        /**
         * Creates a tab for a status code, which travels in the arguments Bundle under
         * ARG_PRESCRIPTION_STATUS.
         */
        @JvmStatic
        fun newInstance(args: Int) = PrescriptionFragment().also {
            it.arguments = Bundle().apply {
                putInt("ARG_PRESCRIPTION_STATUS", args)
            }
        }
    }

    /**
     * Turns off the base fragment's page-state handling for this screen.
     */
    override val isPageStateEnabled: Boolean
        get() = false

    /** Marked by KEY_REFRESH_OPENED_STATUS: the page reloads when it is shown again. */
    var needRefresh: Boolean
        get() = needsReload
        set(value) {
            // Writes straight through to needsReload, the same flag the list observer clears.
            needsReload = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, status keeps 0, and getInt also returns 0 when the key is absent.
        arguments?.also {
            status = it.getInt("ARG_PRESCRIPTION_STATUS")
        }
    }
}
