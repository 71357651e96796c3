/*
 * Supplies a ViewModel factory lazily. It uses the produced owner's default factory when the owner
 * has one, and otherwise falls back to the fragment's default factory. The owner is produced again
 * on each call.
 */
package us.zoom.zphone.zpsi.ui.mitel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
