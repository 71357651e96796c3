/*
 * Returns the ViewModelStore of the owner that ownerProducer gives at invocation time. That owner
 * must be a ViewModelStoreOwner, or the cast throws.
 */
package us.zoom.zphone.zpbx.ui.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val ownerProducer: Function0<Any?>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
