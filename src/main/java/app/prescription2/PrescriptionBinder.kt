/*
 * Binds a PrescriptionList.Bean into a BinderPrescriptionBinding row. It first fills patient
 * fields and builds a drug summary line. It then either hides the status area, when displayMode is
 * not 3, or maps status to a label and a set of visible buttons. For status 1, it first derives a
 * payment sub-state from isDoctorSure, isCalculatePrice and merchantId. Tapping the content area
 * goes through ActionClickListener action 0, which also forwards displayMode. The three buttons
 * call the optional callbacks passed to the constructor through throttled clicks.
 */
package app.prescription2

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.setThrottleClick as setOnClick
import app.util4.CommonUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.databinding.BinderPrescriptionBinding

/**
 * Any displayMode other than 3 gives the reduced row. A null callback makes its button do nothing
 * when tapped.
 */
class PrescriptionBinder(
    val displayMode: Int = 3,
    private val onLogisticsClick: ((PrescriptionList.Bean) -> Unit)? = null,
    private val onInvalidClick: ((PrescriptionList.Bean) -> Unit)? = null,
    private val onReOpenClick: ((PrescriptionList.Bean) -> Unit)? = null,
) : QuickViewBindingItemBinder<PrescriptionList.Bean, BinderPrescriptionBinding>() {

    /**
     * Passing false leaves attaching the inflated row to the RecyclerView.
     */
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) = BinderPrescriptionBinding.inflate(layoutInflater, parent, false)

    override fun convert(
        holder: BinderVBHolder<BinderPrescriptionBinding>,
        data: PrescriptionList.Bean
    ) {
        holder.viewBinding.apply {
            textView4.text = data.userName
            textView7.text = CommonUtils.getSexLabel(data.sex)
            textView.text = data.age
            textView2.text = data.chiefComplaint
            textView3.text = data.diagnosis
            textView12.text = CommonUtils.formatMinute(data.createTime)

            // Drug types -1 and 0 show a count of items, and any other type falls through to
            // drugTypePid. For example, pid 1 with name "X" and totalNum 3 gives "中药-X-3剂". Pids 3
            // and 4 drop the dose count, and an unknown pid leaves the line empty.
            textView6.text = when (data.drugType) {
                -1 -> {
                    "成药${data.drugNum}件"
                }
                0 -> {
                    "养生方${data.drugNum}件"
                }
                else -> {
                    when (data.drugTypePid) {
                        1,
                        2 -> "中药-${data.drugTypeName}-${data.totalNum}剂"
                        3,
                        4 -> "中药-${data.drugTypeName}"
                        5 -> "中药-${data.drugTypeName}-${data.totalNum}剂"
                        else -> ""
                    }
                }
            }

            // This suffix is added only for a prescription split into several parts. With preSort
            // 2 and preNum 3, it appends "    (2/3)" to the summary.
            if (data.preNum > 1) {
                textView6.text = "${textView6.text}    (${data.preSort}/${data.preNum})"
            }

            when {
                // The reduced row keeps statusView visible but empty, and hides the tabs, all
                // three buttons, the source and the phone.
                displayMode != 3 -> {
                    tabLayout.visibility = View.GONE
                    statusView.visibility = View.VISIBLE
                    statusView.text = ""
                    btnLogistics.visibility = View.GONE
                    btnInvalid.visibility = View.GONE
                    btnReOpen.visibility = View.GONE

                    // 处方来源
                    sourceLabel.setVisible(false)
                    sourceView.setVisible(false)

                    // 电话号
                    phoneView.setVisible(false)
                }
                else -> {
                    // Each status branch sets tabLayout, the label and all three buttons. This
                    // matters because rows are recycled and would otherwise show an earlier item's
                    // buttons.
                    when (data.status) {
                        3 -> {
                            tabLayout.visibility = View.VISIBLE
                            textView11.text = "已审方"

                            btnLogistics.visibility = View.GONE
                            btnInvalid.visibility = View.GONE
                            btnReOpen.visibility = View.VISIBLE
                        }
                        1 -> {
                            // resetIsCalculatePrice is called on the bound bean itself, before the
                            // sub-state below reads isCalculatePrice.
                            if (data.isDoctorSure == 4) {
                                data.resetIsCalculatePrice()
                            }
                            // 待支付的子状态
                            val payState = when {
                                // The checks are ordered. isDoctorSure 2 wins, then
                                // isCalculatePrice 0, then a non-blank merchantId other than "0".
                                // For example, isDoctorSure 1, isCalculatePrice 1 and merchantId
                                // "0" give 3.
                                data.isDoctorSure == 2 -> 2
                                data.isCalculatePrice == 0 -> 1
                                !data.merchantId.isNullOrBlank() && data.merchantId != "0" -> 4
                                else -> 3
                            }
                            tabLayout.visibility = View.VISIBLE
                            // payState can only be 1 to 4 here, so every value has a branch.
                            when (payState) {
                                1 -> {
                                    textView11.text = "待支付 | 待划价"

                                    btnLogistics.visibility = View.GONE
                                    btnInvalid.visibility = View.VISIBLE
                                    btnReOpen.visibility = View.GONE
                                }
                                2 -> {
                                    textView11.text = "待支付 | 待医生确认"

                                    btnLogistics.visibility = View.GONE
                                    btnInvalid.visibility = View.VISIBLE
                                    btnReOpen.visibility = View.GONE
                                }
                                // Sub-states 3 and 4 differ from 1 and 2 only by also offering
                                // re-open.
                                3 -> {
                                    textView11.text = "待支付 | 未认领"

                                    btnLogistics.visibility = View.GONE
                                    btnInvalid.visibility = View.VISIBLE
                                    btnReOpen.visibility = View.VISIBLE
                                }
                                4 -> {
                                    textView11.text = "待支付 | 已认领"

                                    btnLogistics.visibility = View.GONE
                                    btnInvalid.visibility = View.VISIBLE
                                    btnReOpen.visibility = View.VISIBLE
                                }
                            }
                        }
                        2 -> {
                            tabLayout.visibility = View.VISIBLE
                            textView11.text = "已支付"

                            btnLogistics.visibility = View.GONE
                            btnInvalid.visibility = View.GONE
                            btnReOpen.visibility = View.VISIBLE
                        }
                        4 -> {
                            tabLayout.visibility = View.VISIBLE
                            textView11.text = "已发货"

                            // The logistics button appears only for shipped prescriptions with
                            // delivery equal to 1.
                            btnLogistics.visibility = if (data.delivery == 1) View.VISIBLE else {
                                View.GONE
                            }
                            btnInvalid.visibility = View.GONE
                            btnReOpen.visibility = View.VISIBLE
                        }
                        5 -> {
                            // Statuses 5 to 8 share showInvalidStatus and differ only in the label
                            // text.
                            showInvalidStatus(this@apply, data, "已失效 | 过期未取药")
                        }
                        6 -> {
                            showInvalidStatus(this@apply, data, "已失效 | 审方驳回")
                        }
                        7 -> {
                            showInvalidStatus(this@apply, data, "已失效 | 医生删除")
                        }
                        8 -> {
                            showInvalidStatus(this@apply, data, "已失效 | 平台退款")
                        }
                        else -> {
                            // An unknown status hides the tab area and clears the label, so a
                            // recycled row keeps nothing from before.
                            tabLayout.visibility = View.GONE
                            textView11.text = ""

                            btnLogistics.visibility = View.GONE
                            btnInvalid.visibility = View.GONE
                            btnReOpen.visibility = View.GONE
                        }
                    }

                    // 电话号
                    if (TextUtils.isEmpty(data.phone)) {
                        // A null or empty phone hides the view and also clears its text.
                        phoneView.setVisible(false)
                        phoneView.text = ""
                    } else {
                        phoneView.setVisible(true)
                        phoneView.text = data.phone
                    }

                    // 处方来源
                    sourceLabel.setVisible(true)
                    // The source label and value are shown only in mode 3, mirroring how the
                    // reduced row hides them.
                    sourceView.setVisible(true)
                    sourceView.text = data.preTypeName
                }
            }

            // 详情，可点击
            contentLayout.setOnClickListener(
                ActionClickListener(
                    this@PrescriptionBinder,
                    data,
                    0
                )
            )

            // 重新开方
            btnReOpen.setOnClick {
                // Listeners are set again on every bind, so each one captures the bean currently
                // shown in this row.
                onReOpenClick?.invoke(data)
            }
            // 处方失效
            btnInvalid.setOnClick {
                onInvalidClick?.invoke(data)
            }
            // 物流详情
            btnLogistics.setOnClick {
                onLogisticsClick?.invoke(data)
            }
        }
    }

    /**
     * Shows an invalid-status label with only the re-open button possibly visible. Re-open is
     * hidden when isCalculatePrice is 0 and shown for any other value.
     */
    fun showInvalidStatus(
        binding: BinderPrescriptionBinding,
        item: PrescriptionList.Bean,
        text: String,
    ) {
        binding.apply {
            tabLayout.visibility = View.VISIBLE
            textView11.text = text

            btnLogistics.visibility = View.GONE
            btnInvalid.visibility = View.GONE
            btnReOpen.visibility = if (item.isCalculatePrice == 0) View.GONE else View.VISIBLE
        }
    }

}
