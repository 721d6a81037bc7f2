/*
 * Function object whose call shows a fixed toast through ToastUtils2.
 */
package app.util4

object SaveConfirmAction : () -> Unit {
    override fun invoke() {
        showSaveConfirm()
    }

    fun showSaveConfirm() {
        ToastUtils2.showToast("保存成功");
    }

}
