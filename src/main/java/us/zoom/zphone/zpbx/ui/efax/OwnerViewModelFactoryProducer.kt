/*
 * Produces a ViewModelProvider.Factory for a view model owner that ownerProducer supplies on each
 * call, falling back to the fragment's own default factory.
 */
package us.zoom.zphone.zpbx.ui.efax

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class OwnerViewModelFactoryProducer(
    private val ownerProducer: Function0<*>,
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // If the produced owner is null or not a HasDefaultViewModelProviderFactory, the safe cast
        // yields null and the fragment's factory is used instead.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
