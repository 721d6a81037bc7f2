/*
 * Class-level annotation holding a URL, kept at run time for reflection.
 */
package com.elrivia.code.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented //表面 可以 生成在文档上
annotation class BaseUrl(val url: String)
