/*
 * Wraps a list of categories that default to id 0 and the name 全部; the selection flag is a body
 * property, so equality and copy ignore it.
 */
package com.calriria.doctor.data

data class TcmTemplateCategory(
        val list: MutableList<Category>
) {
    data class Category(
            /**分类ID*/
            val category_id: Int = 0,
            /**分类名称*/
            val category_name: String = "全部"
    ) {
    // Names the callers use for the fields above.
    val categoryId: Int get() = category_id
    val categoryName: String get() = category_name
    /**
     * Java code sees this setter as setIsSelected, and it writes selected.
     */
    @set:JvmName("setIsSelected")
    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

        /**是否选中*/
        var selected: Boolean = false
    }
}
