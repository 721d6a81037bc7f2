package app.patient.adapter

/**
 * 患者选择列表的选择变化（勾选或取消一位患者之后）
 */
interface SelectionCallback {
    fun onSelectionChanged()
}
