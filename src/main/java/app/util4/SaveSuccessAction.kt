/*
 * Invoking it passes a fixed message to ToastUtils2.showToast.
 */
package app.util4

object SaveSuccessAction : () -> Unit {
    override fun invoke() {
        showSaveSuccess()
    }

    fun showSaveSuccess() {
        ToastUtils2.showToast("保存成功");
    }

}
