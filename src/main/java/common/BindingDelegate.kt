/*
 * Lazily inflates a view binding into a parent view group by calling the binding class's static
 * inflate method through reflection. Every later read returns that same instance.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A custom view's binding: inflates [bindingClass]'s layout into [parent] on first use and keeps it.
 */
class BindingDelegate<VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val parent: ViewGroup
) : ReadOnlyProperty<Any?, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): VB {
        // The cache keeps a second read from inflating another copy of the layout and attaching it
        // to parent.
        binding?.let { return it }
        // The binding class must declare a static inflate(LayoutInflater, ViewGroup, boolean), or
        // getMethod throws NoSuchMethodException.
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        val inflated = inflate.invoke(null, LayoutInflater.from(parent.context), parent, true) as VB
        binding = inflated
        return inflated
    }
}
