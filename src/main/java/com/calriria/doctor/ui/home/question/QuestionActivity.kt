/*
 * Shows the common-questions page as one flat RecyclerView list built from an ArticleGroup.
 * onInitData registers a delegate for each row type, attaches the adapter and subscribes to the
 * view model's articleLiveData. Only after that does it start the load, so the observer is in
 * place before any result arrives. Each emitted ArticleGroup is turned into separator strings,
 * group heads and group items, then handed to the adapter in one full refresh.
 */
package com.calriria.doctor.ui.home.question

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import me.drakeet.multitype.MultiTypeAdapter
import app.adapters.ArticleGroupItemDelegate
import app.adapters.GroupHeadItemDelegate
import app.adapters.StringItemDelegate
import app.question.ArticleGroupUpdater
import app.question.ErrorHandler
import app.question.LoadArticleGroup

/**
 * 常见问题
 */
class QuestionActivity : PageActivity() {

    @BindViewModel(model = QuestionViewModel::class)
    @Keep
    lateinit var viewModel: QuestionViewModel
    private var pageSize = 10
    private val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int =
            R.layout.activity_question

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "常见问题")
    }


    override fun onInitData(bundle: Bundle?) {

        adapter.register(String::class.java, StringItemDelegate())
        adapter.register(ArticleGroup.GroupHead::class.java, GroupHeadItemDelegate())
        adapter.register(ArticleGroup.GroupItem::class.java, ArticleGroupItemDelegate(pageSize))

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        viewModel.articleLiveData.observe(this) { articleGroup ->
            val articleGroupList = articleGroup.list

            // A null or empty group list shows the empty state and leaves the adapter's previous
            // items untouched.
            if (articleGroupList.isNullOrEmpty()) {
                showEmpty()
                return@observe
            }
            showContent()

            // Example: two groups with 2 and 0 articles give Separator, Head1, Item(false),
            // Item(true), Separator, Head2, Separator, which is seven rows; the String entries are
            // drawn by StringItemDelegate.
            val dataList = mutableListOf<Any>()
            dataList.add("SeparatorLine")

            for (articleGroupItem in articleGroup.list) {
                val articleGroupItem1 = articleGroupItem.list
                dataList.add(ArticleGroup.GroupHead(articleGroupItem.group_id, articleGroupItem.title))
                if (!articleGroupItem1.isNullOrEmpty()) {
                    for ((index, articleItem) in articleGroupItem.list.withIndex()) {
                        // The flag is true only for the group's final article, so in a group of 3
                        // only index 2 is marked.
                        dataList.add(ArticleGroup.GroupItem(articleItem, index == articleGroupItem.list.size - 1))
                    }
                }
                dataList.add("SeparatorLine")
            }
            adapter.items = dataList
            adapter.notifyDataSetChanged()
        }

        viewModel.launchOnlySuccess(
            { LoadArticleGroup(viewModel)(this) },
            ArticleGroupUpdater(viewModel),
            { ErrorHandler(viewModel)(this, it) },
            isShowContent = false,
        )
    }

}
