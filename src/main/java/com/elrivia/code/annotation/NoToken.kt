/*
 * Marker for functions with no values, kept at run time so reflection can see it.
 */
package com.elrivia.code.annotation

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NoToken
