/*
 * Holds the settings for one state page and wraps a ViewStub of layout_page_view_stub. inflate
 * replaces that stub with its layout and puts a fresh inflation of layoutResId into its
 * pageContainer FrameLayout. The ID, text and listener fields are plain vars filled by
 * PageStateManager.Builder and are not applied to any view here.
 */
package com.elrivia.code.pageState

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.elrivia.code.R
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ErrorCallback

class PageViewStub(val context: Context, @LayoutRes val layoutResId: Int){

    val viewStub = ViewStub(context, R.layout.layout_page_view_stub)

    var imageViewId:Int = 0
    var imageResId: Int = 0

    var tipsViewId:Int = 0
    var tipsText:String? = null

    var retryViewId:Int = 0
    var retryText: String? = null

    var isEnableRefresh:Boolean = false

    var onRetryListener: OnRetryListener? = null
    var onRefreshListener: ErrorCallback? = null

     /**
      * ViewStub.inflate throws if the stub has no parent, so viewStub must already be in a
      * ViewGroup; a second call also fails because the stub has left its parent.
      */
     fun inflate(): View {
        val viewStubView = viewStub.inflate()
        val pageContainer = viewStubView.findViewById<FrameLayout>(R.id.pageContainer)
        // Inflated with a null root, so the page root's own layout_ attributes are ignored and
        // addView gives it FrameLayout's default params.
        val inflate = View.inflate(context, layoutResId, null)
        // Clears any children declared in the container layout, so the page layout is the only
        // child.
        pageContainer.removeAllViews()
        pageContainer.addView(inflate)
        return  viewStubView
    }
}
