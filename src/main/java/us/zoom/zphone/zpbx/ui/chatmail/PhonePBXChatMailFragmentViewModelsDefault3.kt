/*
 * Chooses a view model factory on each invocation. It uses the produced owner's default factory if
 * the owner provides one, and otherwise falls back to the fragment's own default factory. The
 * owner is produced anew on every call.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PhonePBXChatMailFragmentViewModelsDefault3(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
