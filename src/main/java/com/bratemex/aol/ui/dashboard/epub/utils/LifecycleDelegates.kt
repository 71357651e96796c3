/*
 * Keeps fragment-scoped values in property delegates and wipes them when the fragment's view goes
 * away. Construction registers on the fragment lifecycle, and on create it attaches a
 * LifecycleDelegatesObserver to each new view lifecycle owner, which nulls every property in
 * observers when that view is destroyed.
 */
package com.bratemex.aol.ui.dashboard.epub.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LifecycleDelegates(private val fragment: Fragment) :
    DefaultLifecycleObserver {
    val observers = mutableListOf<LifecycleAwareProperty<*>>()

    init {
        fragment.lifecycle.addObserver(this)
    }

    class LifecycleAwareProperty<T : Any>() : ReadWriteProperty<Fragment, T> {
        var value: T? = null
        /**
         * Reading before any set, or after the view has been destroyed, throws.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            return value
                ?: throw IllegalStateException("Lifecycle-aware value not available at the moment.")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            this.value = value
        }

    }

    override fun onCreate(owner: LifecycleOwner) {
        // Clears the held values whenever the fragment's view is destroyed.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(LifecycleDelegatesObserver(this))
        }
    }

}
