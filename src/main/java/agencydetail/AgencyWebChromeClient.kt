package agencydetail

import android.webkit.WebChromeClient

/**
 * 体检机构详情页的 WebChromeClient：页面没有进度条与标题栏联动，用 WebView 的默认处理
 */
class AgencyWebChromeClient : WebChromeClient()
