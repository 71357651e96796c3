/*
 * Resolves the view model factory at invocation time from whatever owner ownerProducer returns.
 * The owner's default factory is preferred. The fragment's default factory is used when the owner
 * does not implement HasDefaultViewModelProviderFactory.
 */
package us.zoom.zphone.zpbx.ui.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider2(
    private val ownerProducer: Function0<Any?>,
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        var factory: ViewModelProvider.Factory? = null
        // An owner without a default factory leaves factory null, so the fragment's factory is
        // chosen on the next check.
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
