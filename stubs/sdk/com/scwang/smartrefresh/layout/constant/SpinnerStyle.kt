// Stand-in for SmartRefreshLayout 1.x SpinnerStyle (unserved library): how a header or footer moves with the content
package com.scwang.smartrefresh.layout.constant

enum class SpinnerStyle { TRANSLATE, FIXED_BEHIND, FIXED_FRONT, SCALE, MATCH_LAYOUT }
