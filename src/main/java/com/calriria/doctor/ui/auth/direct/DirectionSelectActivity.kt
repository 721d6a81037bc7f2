/*
 * Lets the user pick directions grouped by department, starting from the list passed as
 * EXTRA_DIRECTION_BEAN. onInitData sets up the platform phone, the department RecyclerView and a
 * tag view of the chosen directions. It then listens on DIRECTION_ITEM_CLICK and the view model's
 * direction data, and fetches the directions. The title's save action sends the chosen list on
 * DIRECTION_COMPLETE and closes the screen.
 */
package com.calriria.doctor.ui.auth.direct

import android.os.Bundle
import androidx.annotation.Keep
import app.chat.EventBus
import app.config.AppSession
import app.direction.DepartmentAdapter
import app.direction.DirectionObserver
import app.direction.DirectionSelectObserver
import app.direction.FetchDirectionSuspend
import app.direction.NoOpSuspendLambda
import app.direction.ResourceErrorHandler
import app.direction.SelectedDirectionTagAdapter
import app.direction.DirectionUpdateLambda
import app.util.MultiClickListener
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Direction
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import kotlinx.android.synthetic.main.activity_direction_select.*
import me.drakeet.multitype.MultiTypeAdapter

class DirectionSelectActivity : PageActivity() {

    @BindViewModel(model = DirectionViewModel::class)
    @Keep
    lateinit var mViewModel: DirectionViewModel

    private val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    /**
     * Set in onInitData. The tag adapter shows this instance and save sends it, so replacing it
     * would split the two. Calling refreshSelection or save before onInitData would throw.
     */
    lateinit var mSelectedDirectionList: ArrayList<Direction.DepartmentBean.DirectionBean>

    var departments = arrayListOf<Direction.DepartmentBean>()

    val directionBinder by lazy { DepartmentAdapter() }

    /** Marks every direction that is in the selected list and refreshes the department list. */
    fun refreshSelection() {
        // Each direction is reset first, then matched by be_good_at_id. With selected ids 3 and 5,
        // a direction with id 5 becomes selected at the second comparison and the loop stops,
        // while id 7 stays unselected.
        departments.forEach { dept ->
            val directions = dept.list
            directions.forEach {
                it.selected = false
                if (mSelectedDirectionList.isNotEmpty()) {
                    for (selected in mSelectedDirectionList) {
                        if (it.be_good_at_id == selected.be_good_at_id) {
                            it.selected = true
                            break
                        }
                    }
                }
            }
            // The count and the adapter refresh are set inside the department loop, once per
            // department.
            directionBinder.selectedCount = mSelectedDirectionList.size
            adapter.items = departments
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_direction_select
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(
                this, getString(R.string.select_direction), getString(R.string.save)
        ) {
            EventBus.channel("DIRECTION_COMPLETE").send(mSelectedDirectionList)
            finish()
        }
    }

    override fun onInitData(bundle: Bundle?) {
        // A missing extra yields a new empty list; the cast assumes any extra present is an
        // ArrayList of DirectionBean.
        mSelectedDirectionList =
                (intent.extras?.get("EXTRA_DIRECTION_BEAN") ?: arrayListOf<Direction.DepartmentBean.DirectionBean>())
                        as ArrayList<Direction.DepartmentBean.DirectionBean>
        // With a null config the phone number text and its click listener stay unset.
        AppSession.runWithConfig { config ->
            if (config != null) {
                tvPlatformPhone.text = config.platform_phone
                tvPlatformPhone.setOnClickListener(
                    MultiClickListener(config, this, 1)
                )
            }
        }

        mRecycler.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                itemSpacing = R.dimen.bg_12dp
            )
        )
        adapter.register(Direction.DepartmentBean::class.java, directionBinder)
        mRecycler.adapter = adapter
        mRecycler.isNestedScrollingEnabled = false
        mSelectedDirectionTagFlow.adapter = SelectedDirectionTagAdapter(this, mSelectedDirectionList)
        EventBus.channel("DIRECTION_ITEM_CLICK").observe(
                this, DirectionSelectObserver(this)
        )

        mViewModel.directionLiveData.observe(
            this, DirectionObserver(this)
        )
        // The fetch, error and no-op arguments are lambdas that create a new helper on each call
        // and invoke it.
        mViewModel.launchOnlySuccess(
                { FetchDirectionSuspend()() },
                DirectionUpdateLambda(mViewModel),
                { ResourceErrorHandler(mViewModel)(it) },
                { NoOpSuspendLambda()() },
                true, true
        )
    }
}
