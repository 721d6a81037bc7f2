/*
 * Edits an article's title and rich-text body, starting from an id, title and HTML passed in the
 * intent, and saves it through ArticleEditViewModel. onInitData registers the formatting tools on
 * richToolbar, binds richEditText to them and adds watchers that enable the done action only when
 * both fields hold text. Tapping done strips the HTML into a short summary and launches the save.
 * Results posted to the view model's LiveData are handled by ArticleIdObserver and
 * ArticlePublishObserver. Image insertion runs through imageTool: permission results come back in
 * onRequestPermissionsResult, picked images in onActivityResult, and upload callbacks toggle the
 * loading indicator on the main thread.
 */
package com.calriria.doctor.ui.home.article.edit

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.Keep
import app.article2.ActionErrorToast
import app.article2.ArticleActionLambda
import app.article2.ArticleIdObserver
import app.article2.ArticleIdPoster
import app.article2.ArticlePublishObserver
import app.article2.EmptyResultPoster
import app.article2.SaveArticleLambda
import app.article2.SaveErrorToast
import app.article2.ToolbarScrollListener
import app.auth.observers.MenuActionListener
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.CommonDialog2
import app.chat.EventBus
import app.startup.AppExecutors
import kotlinx.android.synthetic.main.activity_art_edit.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import popup.PopupConfig
import app.image.upload.ImagePicker
import app.image.upload.InputSpanHost
import app.image.upload.TextSelectionHelper
import app.image.upload.uploadCoroutine
import app.image.upload.WMAlignTool
import app.image.upload.WMFontTool
import app.image.upload.WMLinkTool
import app.image.upload.WMListTool
import app.image.upload.WMQuoteTool
import app.image.upload.WMTableTool
import app.image.upload.WMVideoTool
import java.util.regex.Pattern

class ArticleEditActivity : PageActivity() {

    @Keep
    @BindViewModel(model = ArticleEditViewModel::class)
    lateinit var mViewModel: ArticleEditViewModel
    /**
     * Null unless the intent carries EXTRA_DOCTOR_ARTICLE_ID. It is passed unchanged to the save
     * call, and an empty string replaces null in the publish call.
     */
    var articleId: String? = null
    var hasDraftChanged: Boolean = false

    /**
     * Shared by the toolbar, which receives it as a tool, and by the permission and
     * activity-result handlers, which resume camera, gallery and upload work on it.
     */
    val imageTool: ImagePicker = ImagePicker(object : ImagePicker.ImageActionListener {
        // the upload's result arrived
        override fun onCameraClicked() {
            // Callbacks can arrive from the upload coroutine off the main thread, so
            // loading-indicator changes are posted to the main thread.
            AppExecutors.runOnMain {
                hideLoading()
            }
        }

        // an upload starts
        override fun onGalleryClicked() {
            AppExecutors.runOnMain {
                showLoading(false)
            }
        }

        override fun onPermissionRequest(type: Int) {
            // Permission results come back through onRequestPermissionsResult, which resumes the
            // matching image action.
            AppExecutors.runOnMain {
                requestPermissionByType(type)
            }
        }
    })

    /**
     * The dialog is built on first access only, so it is created once per activity. The first
     * callback posts the REFRESH_ARTICLE_LIST event and leaves the screen. The second launches the
     * publish action for articleId.
     */
    val publishDialog: BasePopupView by lazy {
        val dialog = CommonDialog2(this@ArticleEditActivity, "是否发布", "已成功添加文章。是否发布到医生主页，展示给患者？",
                "暂不发布", "发布", {
            it.d()
            EventBus.get("REFRESH_ARTICLE_LIST").post("")
            onBackPressed()
        }, {
            it.d()
            // Only success is passed on, through EmptyResultPoster. Failures go to
            // ActionErrorToast, and a loading indicator shows while the call runs.
            mViewModel.launchOnlySuccess(
                { ArticleActionLambda(articleId ?: "")() },
                EmptyResultPoster(mViewModel),
                { ActionErrorToast(mViewModel)(it) },
                isShowLoading = true
            )
        })
        dialog.a_5 = PopupConfig()
        dialog
    }

    /**
     * 添加所需BaseWMTool到WMToolContainer中，才能发挥相应的功能，包括自定义功能。
     */
    override fun onInitData(savedInstanceState: Bundle?) {
        // 从intent取传入的参数
        articleId = intent.getStringExtra("EXTRA_DOCTOR_ARTICLE_ID")
        val title = intent.getStringExtra("EXTRA_DOCTOR_ARTICLE_TITLE")
        val html = intent.getStringExtra("EXTRA_DOCTOR_ARTICLE_HTML")
        // 初始化WMTool
        val textSelection = TextSelectionHelper()
        val link = WMLinkTool()
        val video = WMVideoTool()
        val align = WMAlignTool()
        val table = WMTableTool()
        val font = WMFontTool()
        val quote = WMQuoteTool()
        val list = WMListTool()
        val inputSpanHost = InputSpanHost()
        // 工具栏添加Tool
        richToolbar.addTool(textSelection)
        richToolbar.addTool(align)
        richToolbar.addTool(video)
        richToolbar.addTool(font)
        richToolbar.addTool(table)
        richToolbar.addTool(link)
        richToolbar.addTool(list)
        richToolbar.addTool(quote)
        richToolbar.addTool(imageTool)
        richToolbar.addTool(inputSpanHost)

        // 调`setupWithToolContainer`方法添加WMEditText
        richEditText.setupWithToolContainer(richToolbar)
        // 工具栏监听滚动
        richToolbar.viewTreeObserver.addOnScrollChangedListener(ToolbarScrollListener(this))
        arrow.setOnClickListener(MenuActionListener(this, 2))
        // Both observers are tied to this activity's lifecycle, so results reach them only while
        // it is at least started.
        mViewModel.articleIdLive.observe(this, ArticleIdObserver(this))
        mViewModel.publishResultLive.observe(this, ArticlePublishObserver(this))
        // 编辑框
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                refreshSaveEnabled()
            }
        })
        richEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                refreshSaveEnabled()
            }
        })
        etTitle.setText(title)
        // When the intent has no HTML, the body stays empty and the done action stays disabled
        // until text is typed.
        if (html != null) {
            richEditText.setHtml(html)
        }

        // This final call sets the action state even if neither initial setter fired a text
        // change.
        refreshSaveEnabled()
    }

    /**
     * The title is trimmed but the body is not. A title of only spaces keeps the action disabled,
     * while a body of only spaces counts as content.
     */
    fun refreshSaveEnabled() {
        (titleLayout as CommonTitleWithActionLayout).setActionEnabled(etTitle.text.toString().trim().isNotEmpty() && richEditText.text.toString().isNotEmpty())
    }

    override fun getLayoutId(): Int = R.layout.activity_art_edit

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "", "完成") {
            KeyboardUtils.hideSoftInput(this)
            val html = richEditText.getHtml()
            // The regex strips tags only, so entities such as "&nbsp;" stay in the summary text.
            // Newlines are then removed.
            val htmlStr = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(html).replaceAll("")
            // For example, "<p>Hi</p>\n<p>you</p>" becomes "Hi\nyou" after tag stripping and then
            // "Hiyou". Summaries of 100 characters or fewer are kept whole, and longer ones are
            // shortened to their start.
            var summaryStr = htmlStr.replace("\n", "")
            if (summaryStr.length > 100) {
                summaryStr = summaryStr.substring(0, 100 - 1)
            }
            val titleStr = etTitle.text.toString().trim()
            // On success the result goes to ArticleIdPoster and on failure to SaveErrorToast. The
            // title is sent trimmed and the HTML unchanged.
            mViewModel.launchOnlySuccess(
                { SaveArticleLambda(articleId, titleStr, summaryStr, html, 1, null, 0)() },
                ArticleIdPoster(mViewModel),
                { SaveErrorToast(mViewModel)(it) },
                isShowLoading = true
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This starts false when grantResults is empty, as happens when the request is
        // interrupted. Any entry other than 0 (PERMISSION_GRANTED) turns it false.
        var granted = grantResults.isNotEmpty()
        for (result in grantResults) {
            if (result != 0) {
                granted = false
            }
        }
        // Only codes 1001 and 1002 act, reopening the camera or the gallery on imageTool. Other
        // codes and denied requests do nothing.
        when (requestCode) {
            1001 -> {
                if (granted) {
                    imageTool.openCamera11()
                }
            }
            1002 -> {
                if (granted) {
                    imageTool.openGallery11()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and request codes other than CHOOSE_REQUEST are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    // Only the first picked item is uploaded, and a null or empty result is
                    // skipped.
                    if (list != null && list.size >= 1) {
                        val media = list[0]
                        // Prefer the compressed, then the cropped, then the sandboxed (Android Q+) path
                        val imagePath: String? = if (media.isCompressed) media.compressPath
                        else if (media.isCut) media.cutPath
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.androidQToPath
                        else media.path
                        // The upload runs in GlobalScope, so it is not cancelled with the
                        // activity. imageTool's callbacks post their UI changes back to the main
                        // thread.
                        if (imagePath != null) GlobalScope.launch { imageTool.uploadCoroutine(imagePath) }
                    }
                }
            }
        }
    }
}
