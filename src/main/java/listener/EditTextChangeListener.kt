package listener

/**
 * Told the new text of an edit field after each change (the field calls onTextChange). A listener
 * overrides the one of the callbacks below it uses; the others do nothing.
 */
interface EditTextChangeListener {

    /** Called by the field with its whole text after each change. */
    fun onTextChange(text: String) {
        onTextChanged(text)
        onEditTextChanged(text)
        onEditChanged(text)
    }

    fun onTextChanged(text: String) {}

    fun onEditTextChanged(text: String) {}

    fun onEditChanged(text: String) {}
}
