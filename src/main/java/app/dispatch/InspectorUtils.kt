/*
 * Two small helpers. newPropertyMap throws via Intrinsics, naming the parameter as name, when
 * context is null, and otherwise returns a new empty map. addDpProperty stores value as a Dp in
 * the given sequence and returns info.properties, which need not be that same sequence.
 */
package app.dispatch

import android.content.Context
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Intrinsics

/** 校验 context 非空（name 作为参数名写入异常信息）后返回一个新的空 LinkedHashMap */
fun newPropertyMap(context: Context?, name: String): LinkedHashMap<Any?, Any?> {
    Intrinsics.checkNotNullParameter(context, name)
    return LinkedHashMap()
}

/** 把 Dp 值以 key 写入属性序列，返回 info 的属性序列 */
fun addDpProperty(value: Float, sequence: ValueElementSequence, key: String, info: InspectorInfo): ValueElementSequence {
    sequence.set(key, Dp(value))
    return info.properties
}
