/*
 * Starts the toolbar's notification collectors each time the owner reaches STARTED and cancels
 * them when it drops below STARTED.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class AnnoToolbarLifecycleBlock(
    private val owner: LifecycleOwner,
    private val container: AnnoToolbarContainer
) {

    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AnnoToolbarOwnerBlock(container).run(this)
        }
    }
}
