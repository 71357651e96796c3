/*
 * Produces the ViewModelStore of the owner returned by ownerProducer, calling the producer again
 * on every invoke.
 */
package us.zoom.zphone.zpbx.ui.efax

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProducer(
    private val ownerProducer: Function0<*>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The hard cast throws if the producer returns null or anything other than a
        // ViewModelStoreOwner.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
