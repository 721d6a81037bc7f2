/*
 * Asks the user to confirm deleting a prescription template, then requests the deletion through
 * the view model. The cancel button only calls d() on the dialog. The confirm button also launches
 * a delTcmTemplate call with the template id sent as a JSON body. On success it sets deleteResult
 * to true, and on failure it toasts the error message. The opened row is closed as soon as the
 * call is launched, without waiting for the result.
 */
package app.template2

import androidx.lifecycle.Observer
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.lxj.xpopup.XPopup
import com.calriria.doctor.R
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.custom.CustomTemplateFragment
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.view.SlideRecyclerView

class DeleteTemplateObserver(
    private val fragment: CustomTemplateFragment
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A value that is not a Template.Bean throws ClassCastException before any dialog is
        // shown.
        val bean = t as Template.Bean
        XPopup.Builder(fragment.requireContext()).asCustom(
            CommonDialog2(
                fragment.requireContext(),
                "温馨提示",
                "确定要删除该处方模板吗？",
                "取消",
                "确定",
                {
                    it.d()
                },
                {
                    it.d()
                    val model = fragment.viewModel
                    val templateId = bean.tcmTemplateId
                    model.launchOnlySuccess({
                        // the repository is created on first use
                        model.repository.value
                        val params = convertJsonRequestBody(
                            "tcm_template_id" to templateId
                        )
                        ApiClient.service.delTcmTemplate(params)
                    }, {
                        model.deleteResult.value = true
                    }, {
                        model.showToast(it.message)
                    }, isShowLoading = true, isShowLoadingHideOther = false, isShowContent = false)
                    fragment.requireView().findViewById<SlideRecyclerView>(R.id.customRecyclerView).closeOpenedItem()
                }
            )
        ).s()
    }
}
