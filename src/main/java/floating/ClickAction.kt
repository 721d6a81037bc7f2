package floating

/** What a tap on the floating message banner does. */
interface ClickAction {
    fun onClick()
}
