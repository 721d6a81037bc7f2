// Stand-in for SmartRefreshLayout 1.x RefreshKernel (unserved library): what a header or footer may ask of its layout
package com.scwang.smartrefresh.layout.api

interface RefreshKernel {
    fun getRefreshLayout(): RefreshLayout
}
