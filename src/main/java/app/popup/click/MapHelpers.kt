/*
 * Context extension that builds an empty mutable string-keyed map.
 */
package app.popup.click

import android.content.Context

fun Context.createEmptyMap(tag: String){
    mutableMapOf<String,Any>()
}
