/*
 * Starts activity T from any Context by building an intent from the pairs with newIntentWithArg,
 * then setting its class from the reified type.
 */
package com.elrivia.code.extend

import android.app.Activity
import android.content.Context
import com.elrivia.code.utils.newIntentWithArg

/**
 * 增加泛型的 startActivity 跳转
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = newIntentWithArg(*params)
    intent.setClass(this, T::class.java)
    this.startActivity(intent)
}
