package com.elrivia.code.vm.event

/**
 * What a ViewModel asks its page to do.
 */
enum class Event {
    SHOW_LOADING,
    HIDE_LOADING,
    CONTENT,
    ERROR,
    NET_ERROR,
    EMPTY,
    LOGIN_INVALID,
    USER_LOCK,
    TOAST
}
