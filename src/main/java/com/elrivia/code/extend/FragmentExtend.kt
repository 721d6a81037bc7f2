/*
 * Fragment version of the typed start: the intent targets T, and requireContext throws if the
 * fragment is detached before the null-safe activity call is reached.
 */
package com.elrivia.code.extend

import android.app.Activity
import androidx.fragment.app.Fragment
import com.elrivia.code.utils.newIntentWithArg

/**
 * 增加泛型的 startActivity 跳转
 */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    val intent = newIntentWithArg(*params)
    intent.setClass(requireContext(), T::class.java)
    activity?.startActivity(intent)
}
