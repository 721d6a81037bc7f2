/*
 * Edits a quick reply and saves it, in a mode picked by the EXTRA_QUICK_REPLY_NEED_TYPE extra.
 * With it, the type area shows, the editor is prefilled with passed content and the type list is
 * fetched. Without it, a type id and an optional existing bean come from the intent. The activity
 * is its own TextWatcher for the length counter, and the title's save action checks the text
 * before launching the send, whose result is observed through saveResult.
 */
package com.calriria.doctor.ui.quickReply.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.data.QuickReplyTypeBean
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import app.quickreply2.fetchQuickReplyTypes
import app.quickreply2.QuickReplyAddResultUpdateAction
import app.quickreply2.QuickReplySaveErrorHandler
import app.quickreply2.QuickReplyTypeErrorHandler
import app.quickreply2.QuickReplyTypeUpdateAction
import app.quickreply2.SaveResultObserver
import app.quickreply2.SendQuickReplyCoroutine
import app.quickreply2.TypeListObserver

class QuickReplyAddActivity : PageActivity(), TextWatcher {
    val typeList by lazy {
        ArrayList<QuickReplyTypeBean>()
    }
    /**
     * Null unless an existing bean is being edited, in which case it holds that bean's replyId; it
     * is sent as the first argument of SendQuickReplyCoroutine.
     */
    private var beanTypeId: Int? = null
    private var editingBean: QuickReplyBean? = null   // null = add, non-null = edit
    /**
     * Stays -1 when the extra is missing or when needType is true, because it is only read in the
     * other branch.
     */
    var replyTypeId: Int = -1
    /** 需要类型选择时从 intent 读取的回复内容 */
    private var initialContent: String = ""
    /** 是否需要类型选择 */
    private var needType: Boolean = false

    @BindViewModel(model = QuickReplyAddViewModel::class)
    @Keep
    lateinit var mViewModel: QuickReplyAddViewModel

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips removal if the editor is not found at this point.
        findViewById<EditText>(R.id.etQuickReply)?.removeTextChangedListener(this)
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        needType = intent.getBooleanExtra("EXTRA_QUICK_REPLY_NEED_TYPE", false)
        if (needType) {
            // 需要类型选择：显示分类区域
            findViewById<ConstraintLayout>(R.id.replyTypeLayout).visibility = View.VISIBLE
            initialContent = intent.getStringExtra("EXTRA_QUICK_REPLY_CONTENT").orEmpty()
        } else {
            // 无类型选择，隐藏分类区域
            findViewById<ConstraintLayout>(R.id.replyTypeLayout).visibility = View.GONE
            replyTypeId = intent.getIntExtra("EXTRA_QUICK_REPLY_TYPE_ID", -1)
            editingBean = intent.getParcelableExtra<QuickReplyBean>("EXTRA_QUICK_REPLY_BEAN")
        }
        // Registered before the setText calls below so the counter already reflects any prefilled
        // text.
        findViewById<EditText>(R.id.etQuickReply).addTextChangedListener(this)
        mViewModel.saveResult.observe(this, SaveResultObserver(mViewModel,this))
        mViewModel.typeData.observe(this, TypeListObserver(this))
        // Only set when needType is false; puts the bean's content in the editor and moves the
        // cursor to the end.
        editingBean?.let { bean ->
            beanTypeId = bean.replyId
            findViewById<EditText>(R.id.etQuickReply).setText(bean.content)
            findViewById<EditText>(R.id.etQuickReply).setSelection(
                findViewById<EditText>(R.id.etQuickReply).length()
            )
        }
        // 仅在需要类型选择时才请求分类列表
        if (needType) {
            // the message the reply is saved from fills the editor
            findViewById<EditText>(R.id.etQuickReply).apply { setText(initialContent); setSelection(length()) }
            mViewModel.launchOnlySuccess({ fetchQuickReplyTypes() }, QuickReplyTypeUpdateAction(mViewModel), error = { QuickReplyTypeErrorHandler(mViewModel).handle(it) }, isShowDialog = true, isShowState = true)
        }
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(
            this,
            getString(R.string.quick_reply_edit),
            getString(R.string.save)
        ) {
            // Trimmed first, so whitespace-only input such as "  " becomes empty and is rejected
            // with a toast without saving.
            val content = findViewById<EditText>(R.id.etQuickReply).text.toString().trim()
            if (content.isEmpty()) {
                showToast(getString(2131886471))
                return@CommonTitleWithActionLayout
            }
            // In needType mode beanTypeId is null and replyTypeId is -1, as onInitData leaves
            // them; unlike the type fetch, no state view is shown for this call.
            mViewModel.launchOnlySuccess({ SendQuickReplyCoroutine(beanTypeId, replyTypeId, content).send() }, QuickReplyAddResultUpdateAction(mViewModel), error = { QuickReplySaveErrorHandler(mViewModel).handle(it) }, isShowDialog = true, isShowState = false)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_quick_reply_add

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Shows the editor length over a fixed 800, so 12 characters give "12/800"; the limit is
        // only displayed here, not enforced.
        findViewById<TextView>(R.id.tvQuickReplyLength).text = String.format("%s/800",
            findViewById<EditText>(R.id.etQuickReply).length()
        )
    }
}
