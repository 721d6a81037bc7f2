// Stand-in for multitype-ktx 3.5.0 (unserved library): its Kotlin extensions, handing on to the served MultiType
package me.drakeet.multitype

import kotlin.reflect.KClass

/** Registers [binder] for the item class T. */
inline fun <reified T : Any> MultiTypeAdapter.register(binder: ItemViewBinder<T, *>) {
    register(T::class.java, binder)
}

/** Links the item class to one of its binders, chosen by a function that returns the binder's Kotlin class. */
fun <T> OneToManyEndpoint<T>.withKClassLinker(classLinker: (position: Int, t: T) -> KClass<out ItemViewBinder<T, *>>) {
    withClassLinker(ClassLinker<T> { position, t -> classLinker(position, t).java })
}
