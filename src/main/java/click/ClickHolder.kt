package click

/**
 * Holds the action that a tap runs (click dispatcher c_2, type 9). With no action set the tap does
 * nothing.
 */
class ClickHolder(var action: Action? = null) {

    fun interface Action {
        fun onClick()
    }
}
