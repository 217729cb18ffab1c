package com.frame.mvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** The nearest concrete type argument of this object's superclasses that is a [bound]. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.typeArgument(bound: Class<T>): Class<T> {
    var type = javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && bound.isAssignableFrom(it) }?.let { return it as Class<T> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else type = (type as? Class<*>)?.genericSuperclass
    }
    error("${javaClass.name} names no ${bound.simpleName} type argument")
}

/** Inflates the view binding named by this object's type arguments through its static inflate. */
@Suppress("UNCHECKED_CAST")
fun <VB : androidx.viewbinding.ViewBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup? = null): VB {
    val cls = typeArgument(androidx.viewbinding.ViewBinding::class.java)
    return runCatching { cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType) }
        .map { it.invoke(null, inflater, parent, false) }
        .getOrElse { cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) } as VB
}
