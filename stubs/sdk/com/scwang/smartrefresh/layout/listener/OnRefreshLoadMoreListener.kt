// Stand-in for SmartRefreshLayout 1.x OnRefreshLoadMoreListener (unserved library)
package com.scwang.smartrefresh.layout.listener

interface OnRefreshLoadMoreListener : OnRefreshListener, OnLoadMoreListener
