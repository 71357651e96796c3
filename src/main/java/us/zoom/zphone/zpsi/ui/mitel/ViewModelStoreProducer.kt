/*
 * Lazily returns the ViewModel store of the owner produced on each call; the cast throws if that
 * owner is null or not a ViewModelStoreOwner.
 */
package us.zoom.zphone.zpsi.ui.mitel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner: ViewModelStoreOwner = (ownerProducer() as ViewModelStoreOwner)
        return viewModelStoreOwner.viewModelStore
    }
}
