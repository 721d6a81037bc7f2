/*
 * Builds a bare Intent from key-value pairs, choosing the putExtra overload that matches each
 * value's runtime type. A repeated key keeps the last value, since extras are stored by key.
 */
package com.elrivia.code.utils

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * An Intent carrying the given extras: each value is put by its type, a null value as a null
 * String. A type an Intent cannot hold throws IllegalArgumentException with the key.
 */
fun newIntentWithArg(vararg params: Pair<String, Any?>): Intent {
    val intent = Intent()
    // The branches are tried in order and a value takes the first type it matches, so Bundle comes
    // before Parcelable and Serializable comes last, after the arrays and Parcelable.
    params.forEach { (key, value) ->
        when (value) {
            // The cast picks the String overload, because a bare null would match several putExtra
            // overloads.
            null -> intent.putExtra(key, null as String?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Byte -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is IntArray -> intent.putExtra(key, value)
            is LongArray -> intent.putExtra(key, value)
            is FloatArray -> intent.putExtra(key, value)
            is DoubleArray -> intent.putExtra(key, value)
            is CharArray -> intent.putExtra(key, value)
            is ShortArray -> intent.putExtra(key, value)
            is BooleanArray -> intent.putExtra(key, value)
            is ByteArray -> intent.putExtra(key, value)
            is Array<*> -> when {
                // isArrayOf checks the array's declared element type, not its contents, so an
                // Array<Any?> holding only strings still throws. String[] comes first because it
                // would also pass the CharSequence check.
                value.isArrayOf<String>() -> intent.putExtra(key, value)
                value.isArrayOf<CharSequence>() -> intent.putExtra(key, value)
                value.isArrayOf<Parcelable>() -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
    return intent
}
