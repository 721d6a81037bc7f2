/*
 * Field annotation naming an AbsViewModel subclass, kept at run time for reflection.
 */
package com.elrivia.code.annotation

import com.elrivia.code.vm.AbsViewModel
import kotlin.reflect.KClass

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class BindViewModel(val model: KClass<out AbsViewModel>)
