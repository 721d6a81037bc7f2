/*
 * Builds the newer customer-service page: a list of FAQ article groups plus shortcuts for chat,
 * FAQ, recipe guide, phone and service settings. initPage registers two item delegates on a
 * MultiTypeAdapter and wires the click handlers. It then starts observing the view model's
 * LiveData and launches two requests, whose results reach serviceInfo and articleGroups. The
 * article-group observer flattens the groups into one list of group titles, each followed by its
 * articles.
 */
package com.calriria.doctor.ui.my.service

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import app.article.list.ArticleItemDelegate
import app.article.list.TitleItemDelegate
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.databinding.ActivityCustomerServiceNewBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.util.setThrottleClick as bindClickListener
import customerservice.FetchArticleGroup
import customerservice.FetchCustomerServiceInfo
import customerservice.SetArticleGroup
import customerservice.SetCustomerServiceInfo
import customerservice.ShowArticleGroupError
import customerservice.ShowCustomerServiceError
import app.util.callPhone
import app.util.setSafeClickListener
import kotlinx.android.synthetic.main.activity_customer_service_new.*
import me.drakeet.multitype.MultiTypeAdapter
import app.config.AppSession
import app.util4.DoctorRouter

class CustomerServiceNewActivity : BaseBindingActivity<ActivityCustomerServiceNewBinding>() {

    @BindViewModel(model = CustomerServiceViewModel::class)
    @Keep
    lateinit var mViewModel: CustomerServiceViewModel

    /**
     * The value is passed to ArticleItemDelegate when the delegate is registered, so later changes
     * to this field do not reach the delegate.
     */
    private var pageSize = 10

    private val adapter = MultiTypeAdapter()

    override fun initPage(savedInstanceState: Bundle?) {
        adapter.register(String::class.java, TitleItemDelegate())
        adapter.register(ArticleGroup.Article::class.java, ArticleItemDelegate(pageSize))
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
        binding.layout1.bindClickListener {
            DoctorRouter.connectChatService(this)
        }
        //常见问题
        binding.llFaq.setSafeClickListener {
            DoctorRouter.route(this, "commonQuestion")
        }
        //配方指引
        binding.llGuide.setSafeClickListener {
            DoctorRouter.route(this, "recipelGuide?type=9")
        }
        // 拨打平台电话
        binding.layout4.bindClickListener {
            // Does nothing when there is no config or the config has no platform phone. The
            // textView handler below makes the same call.
            AppSession.runWithConfig {
                it?.let {c->
                    c.platform_phone?.let { phone -> callPhone(phone, this@CustomerServiceNewActivity) }
                }
            }
        }

        //客服设置
        binding.llSetting.setSafeClickListener {
            DoctorRouter.route(this, "serviceSetting")
        }

        binding.textView.bindClickListener {
            AppSession.runWithConfig {
                it?.let {c->
                    c.platform_phone?.let { phone -> callPhone(phone, this@CustomerServiceNewActivity) }
                }
            }
        }

        mViewModel.serviceInfo.observe(this) {
            tv_service_time.text = "客服工作时间：${it.customer_service_time}"
        }
        mViewModel.articleGroups.observe(this) {
            // An empty or null group list leaves the adapter's previous items in place.
            if (!it.list.isNullOrEmpty()) {
                // For example, group A with articles a1 and a2 plus group B with none give the
                // items [A title, a1, a2, B title]. Each article gets its group's group_id copied
                // onto it.
                val points = mutableListOf<Any>()
                it.list.forEach { g ->
                    points.add(g.title)
                    g.list?.let { pointList ->
                        pointList.forEach { point ->
                            point.group_id = g.group_id
                            points.add(point)
                        }
                    }
                }
                // The whole item list is replaced, so the full list is redrawn.
                adapter.items = points
                adapter.notifyDataSetChanged()
            }
        }

        mViewModel.launchOnlySuccess(
            FetchCustomerServiceInfo(mViewModel),
            SetCustomerServiceInfo(mViewModel),
            ShowCustomerServiceError(mViewModel)
        )

        mViewModel.launchOnlySuccess(
            FetchArticleGroup(),
            SetArticleGroup(mViewModel),
            ShowArticleGroupError(mViewModel)
        )
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "联系客服")
    }
}
