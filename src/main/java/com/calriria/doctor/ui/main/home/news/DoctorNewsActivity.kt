/*
 * Shows a paged list of news items in a RecyclerView, loaded through DoctorNewsViewModel and drawn
 * by DoctorNewsBinder. initPage sets up the list, the empty view and the refresh listener, then
 * observes the view model's LiveData and requests the first page with a loading dialog. Tapping an
 * item opens it in CommonWebActivity and raises its read count in memory. The item and its
 * position are kept so that onResume can redraw that row when the user returns.
 */
package com.calriria.doctor.ui.main.home.news

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.Keep

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.DoctorNews
import com.calriria.doctor.databinding.ActivityDoctorNewsBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.web.CommonWebActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

/**
 * 歧黄资讯页面
 */
class DoctorNewsActivity : BaseBindingActivity<ActivityDoctorNewsBinding>() {

    /**
     * Injected through the BindViewModel annotation, not assigned here; as a lateinit property it
     * throws if read before injection, and Keep stops the shrinker from removing it.
     */
    @BindViewModel(model = DoctorNewsViewModel::class)
    @Keep
    lateinit var mViewModel: DoctorNewsViewModel

    // 当前加载的页码
    @JvmField
    var page = 1

    // 记录上次点击浏览的资讯-->返回时刷新item
    private var pendingNews: DoctorNews.News? = null
    // 记录上次点击浏览的位置-->返回时刷新item
    private var pendingPosition: Int = 0

    val binder: DoctorNewsBinder by lazy {
        // The read count is raised only on the in-memory item. The position is captured at tap
        // time so that onResume can refresh just this row.
        DoctorNewsBinder { item: DoctorNews.News, position: Int ->
            // 跳转到资讯详情
            CommonWebActivity.launch(
                this,
                "资讯详情",
                item.info_url,
                item.summary
            )
            // 滞后更新阅读量
            item.read_num++
            pendingNews = item
            pendingPosition = position
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first start, when nothing is pending. Clearing the field after the
        // refresh keeps later resumes from redrawing the same row again.
        if (pendingNews != null) {
            // 更新指定Item的阅读量
            binder.setData(pendingPosition, pendingNews!!)
            pendingNews = null
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        with(binding) {
            // Without an item animator, the single-row refresh from onResume redraws in place with
            // no change animation.
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    bottomEdge = R.dimen.dp10,
                    itemSpacing = R.dimen.dp10,
                    topEdge = R.dimen.dp10
                )
            )
            recyclerView.adapter = binder
            // 添加空页面
            binder.setEmptyView(View.inflate(this@DoctorNewsActivity, R.layout.simple_empty, null)
                .apply {
                    findViewById<TextView>(R.id.tvError)
                        .text = "暂无数据"
                })

            refreshLayout.v(app.doctor.news.DoctorNewsRefreshListener(this@DoctorNewsActivity))
        }
        with(mViewModel) {
            // 第一页替换数据, 之后追加; 结束刷新/加载并翻页
            newsData.observe(this@DoctorNewsActivity, app.doctor.news.DoctorNewsObserver(this@DoctorNewsActivity))
            // 加载数据
            loadNews(page, true)
        }
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "歧黄资讯")
    }

}
