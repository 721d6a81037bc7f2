// Stand-in for SmartRefreshLayout 1.x SimpleMultiPurposeListener (unserved library): an OnMultiPurposeListener that does nothing until overridden
package com.scwang.smartrefresh.layout.listener

open class SimpleMultiPurposeListener : OnMultiPurposeListener
