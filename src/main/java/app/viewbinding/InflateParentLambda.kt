package app.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 通过反射调用inflate(LayoutInflater, ViewGroup, Boolean)创建[ViewBinding]
 */
val InflateParentLambda = { layoutInflater: LayoutInflater,parent: ViewGroup ,attachToParent: Boolean -> { clazz: Class<ViewBinding> ->
    clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, layoutInflater, parent, attachToParent) as ViewBinding
}}
