/*
 * Builds a ViewBinding by finding the binding class among the generic type arguments of an
 * object's superclass chain and calling its static inflate through reflection. Both inflate
 * functions wrap an inflate call in a lambda and pass it to createBindingFromGeneric, which tries
 * each argument until one succeeds. For data bindings, the activity, or the fragment's view
 * lifecycle, becomes the lifecycle owner.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ViewBindingUtil {
    @JvmStatic
    @JvmName("inflateWithGeneric")
    fun <VB: ViewBinding> inflateWithLayoutInflater(any: Any, layoutInflater: LayoutInflater): VB {
        val lambda: (Class<VB>) -> VB = { clazz ->
            clazz.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        }

        return createBindingFromGeneric(any, lambda).apply {
            if (any is ComponentActivity && this@apply is ViewDataBinding) {
                setLifecycleOwner(any)
            }
        }
    }

    @JvmStatic
    @JvmName("inflateWithGeneric")
    fun <VB: ViewBinding> inflateWithParent(any: Any, parent: ViewGroup): VB {
        // Inflates with attachToParent false, so the root is not added to parent here.
        return InflateParentLambda(LayoutInflater.from(parent.context), parent, false)
            .let { lambda ->
                createBindingFromGeneric(any, lambda as (Class<VB>) -> VB).apply {
                        if (any is Fragment && this@apply is ViewDataBinding) {
                            setLifecycleOwner(any.viewLifecycleOwner)
                        }
                    }
            }
    }

    /**
     * 反射类泛型[ViewBinding]的具体类 获取对应的Binding子类后交给[function]创建实例
     * @return 类型[ViewBinding]
     */
    @JvmStatic
    fun <VB: ViewBinding> createBindingFromGeneric(any: Any, function: (Class<VB>) -> VB): VB {
        val types = mutableListOf<ParameterizedType>()
        // Collects each parameterized generic superclass, starting with the direct one and moving
        // upward. Interfaces are not examined.
        var genericSuperclass: Type? = any.javaClass.genericSuperclass
        var superClass: Class<*>? = any.javaClass.superclass
        //遍历父类中的类型定义
        while (superClass != null) {
            if (genericSuperclass is ParameterizedType) {
                types.add(genericSuperclass)
            }
            genericSuperclass = superClass.genericSuperclass
            superClass = superClass.superclass
        }

        //遍历ParameterizedType的泛型参数  若抛出异常则继续尝试下一个  执行成功则返回
        types.forEach { type ->
            type.actualTypeArguments.forEach {
                // A non-Class argument fails the cast, and a class without a matching static
                // inflate makes getMethod throw. Both are caught and the next argument is tried.
                // The first result returns from the whole function.
                try {
                    //强转类型后 ViewBinding的子类就被解析出来
                    return function(it as Class<VB>)
                } catch (e: Exception) {
                    //失败则尝试下一个泛型参数
                }
            }
        }

        // Also reached when the chain has no parameterized superclass.
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }
}
