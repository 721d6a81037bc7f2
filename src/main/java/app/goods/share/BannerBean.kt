/*
 * Wraps an arbitrary payload, and getValue returns it unchanged.
 */
package app.goods.share

import app.state.ValueSource

/**
 * Banner 条目数据
 */
data class BannerBean(val data: Any? = null) : ValueSource() {
    override fun getValue(): Any? = data
}
