package app.util4

/** Shows this text in the app's toast (ToastUtils2). */
fun String?.showToast() = ToastUtils2.showToast(this)

/** Shows this text in the app's toast (ToastUtils2). */
fun String?.toast() = ToastUtils2.showToast(this)

/** `showToast("...")`: shows the text in the app's toast (ToastUtils2). */
@JvmName("showToastText")
fun showToast(text: String?) = ToastUtils2.showToast(text)
