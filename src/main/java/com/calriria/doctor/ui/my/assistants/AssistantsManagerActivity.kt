/*
 * Manages assistant accounts: a list of assistants with delete buttons and enable switches, plus
 * two grids of Power titles fed from one PowerShow, with list going to the left adapter and
 * no_list to the right. Deleting asks for confirmation, remembers the row in selectedAssistants
 * and sends DeleteAssistantRequest. The deleteLiveData observer then removes that row locally
 * instead of reloading. The full list loads on start and reloads on each REFRESH_ASSISTANTS
 * message.
 */
package com.calriria.doctor.ui.my.assistants

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.EventBus as MessageBus
import app.util.setThrottleClick as onClick
import assistants.AssistantStatusToastLambda
import assistants.DeleteAssistantRequest
import assistants.ErrorToastHandler
import assistants.LoadAssistantsJob
import assistants.PostEmptyResultLambda
import assistants.ResourceErrorToastHandler
import assistants.UpdateAssistantStatusRequest
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.Assistants
import com.calriria.doctor.databinding.ActivityAssistantsManagerBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.my.assistants.add.AssistantsAddActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration
import com.calriria.doctor.view.popup.CommonTextPopup

class AssistantsManagerActivity : BaseBindingActivity<ActivityAssistantsManagerBinding>() {

    @BindViewModel(model = AssistantsManagerViewModel::class)
    @Keep
    lateinit var viewModel: AssistantsManagerViewModel

    val leftPowerAdapter = PowerAdapter(false)

    val rightPowerAdapter = PowerAdapter(true)

    /**
     * The delete lambda only opens a confirmation popup, and the request is sent from its right
     * button. The status lambda sends UpdateAssistantStatusRequest at once, with the 1 or 2 from
     * the switch.
     */
    val assistantsAdapter = AssistantsAdapter({ item ->
        CommonTextPopup.newInstance(
            this,
            content = "确定删除 ${item.ass_name} 助理账号吗？",
            rightListener = {
                selectedAssistants = item
                viewModel.launchOnlySuccess(
                    { DeleteAssistantRequest(item.ass_id) },
                    PostEmptyResultLambda(viewModel),
                    { ResourceErrorToastHandler(viewModel, it) },
                    isShowDialog = true,
                    isShowToast = false
                )
            }
        ).show()
    }, { item, status ->
        viewModel.launchOnlySuccess(
            { UpdateAssistantStatusRequest(item.ass_id, status) },
            AssistantStatusToastLambda(status, viewModel),
            { ErrorToastHandler(viewModel, it) },
            isShowDialog = true,
            isShowToast = false
        )
    })

    /**
     * Set in the confirm callback just before the delete request and read by the deleteLiveData
     * observer to know which row to drop. While it is still null, that observer shows its toast
     * and removes nothing.
     */
    var selectedAssistants: Assistants? = null

    override fun initPage(savedInstanceState: Bundle?) {
        binding.textView.onClick {
            startActivity(newIntentWithArg().apply { setClass(this@AssistantsManagerActivity, AssistantsAddActivity::class.java) })
        }
        // thirdRecyclerView shows leftPowerAdapter and secondRecyclerView shows rightPowerAdapter,
        // each as a two-column grid whose decoration uses the same span count of 2.
        binding.thirdRecyclerView.layoutManager = GridLayoutManager(this, 2)
        // spacing given as a dimen resource id
        binding.thirdRecyclerView.addItemDecoration(
            EqualSpaceGridItemDecoration(spanCount = 2, horizontalSpacing = 2131165484)
        )
        binding.secondRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.secondRecyclerView.addItemDecoration(
            EqualSpaceGridItemDecoration(spanCount = 2, horizontalSpacing = 2131165484)
        )
        binding.thirdRecyclerView.adapter = leftPowerAdapter
        binding.secondRecyclerView.adapter = rightPowerAdapter
        // With no item animator, removing a row after a delete redraws the list without animation.
        binding.firstRecyclerView.itemAnimator = null
        binding.firstRecyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(leftEdge = 2131165574)
        )
        binding.firstRecyclerView.adapter = assistantsAdapter
        viewModel.powerLiveData.observe(this, Observer { power ->
            leftPowerAdapter.setList(power.list)
            rightPowerAdapter.setList(power.no_list)
        })
        viewModel.assistantsLiveData.observe(this, Observer { list ->
            assistantsAdapter.setList(list.list)
            // The whole assistants section is hidden when the list is empty, and the delete
            // observer applies the same rule after removing a row.
            binding.assistantsLayout.isVisible = list.list.isNotEmpty()
        })
        viewModel.deleteLiveData.observe(this, Observer {
            showToast("删除成功")
            selectedAssistants?.let {
                assistantsAdapter.remove(it)
                binding.assistantsLayout.isVisible = assistantsAdapter.data.isNotEmpty()
            }
        })
        // Each REFRESH_ASSISTANTS message triggers a reload with false, while the initial load at
        // the end of initPage passes true.
        MessageBus.obtain("REFRESH_ASSISTANTS").observe(this, Observer {
            viewModel.launchUI { viewModel.LoadAssistantsJob(false) }
        })
        viewModel.launchUI { viewModel.LoadAssistantsJob(true) }
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "助理账号")

}
