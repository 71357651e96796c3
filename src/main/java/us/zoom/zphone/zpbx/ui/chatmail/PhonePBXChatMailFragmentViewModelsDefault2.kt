/*
 * Resolves the view model store lazily: each invocation calls the owner producer and returns that
 * owner's store.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PhonePBXChatMailFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
