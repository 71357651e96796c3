/*
 * Runs the view instance scope block each time the owner reaches STARTED; its collector is
 * cancelled when the lifecycle falls below STARTED and restarted later.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import us.zoom.proguard.AnnoViewInstInfo

class ViewInstLifecycleBlock(
    private val owner: LifecycleOwner,
    private val annoViewInstInfo: AnnoViewInstInfo?,
    private val container: AnnoToolbarContainer
) {

    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ViewInstScopeBlock(annoViewInstInfo, container).run(this)
        }
    }
}
