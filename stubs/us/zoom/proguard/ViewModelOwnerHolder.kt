package us.zoom.proguard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The phone's shared view-model owner (in no file; written from its callers): the problem report
 * screens and the greeting settings each open in their own activity, and they share their view
 * models through this one store, which lives as long as the process.
 */
object ViewModelOwnerHolder : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    @JvmStatic
    fun getOwner(): ViewModelStoreOwner = this
}
