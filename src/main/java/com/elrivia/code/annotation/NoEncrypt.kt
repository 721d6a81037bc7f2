/*
 * Marker for functions with no values, kept at run time for reflection.
 */
package com.elrivia.code.annotation

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NoEncrypt
