/*
 * Replaces the current field's text, puts the cursor at its end, then calls onHide.
 */
package app.mirito

private class TextInputLambda(
    private val owner: SafeKeyboardUtil,
) : (String) -> Unit {
    override fun invoke(text: String) {
        owner.currentEditText?.setText(text)
        owner.currentEditText?.setSelection(owner.currentEditText?.length() ?: 1)
        owner.onHide?.invoke()
    }
}
