// Stand-in for SmartRefreshLayout 1.x RefreshHeader (unserved library)
package com.scwang.smartrefresh.layout.api

interface RefreshHeader : RefreshInternal
