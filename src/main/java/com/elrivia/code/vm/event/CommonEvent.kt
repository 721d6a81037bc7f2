package com.elrivia.code.vm.event

/**
 * One request from a ViewModel to its page: the [event], the toast text for TOAST, and for
 * SHOW_LOADING whether the loading view hides the rest of the page.
 */
class CommonEvent(
    val event: Event,
    val msg: String? = null,
    hideOther: Boolean = true,
) {
    val showLoadingHideOther: Boolean = hideOther
}
