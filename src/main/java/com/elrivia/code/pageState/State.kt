/*
 * Names five page states: loading, content, error, no-network, empty.
 */
package com.elrivia.code.pageState

/**
 * FileName: State
 */
enum class State {
    LOADING, CONTENT, ERROR, NET_ERROR, EMPTY,
}
