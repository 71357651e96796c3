/*
 * Launches view instance collection in a child coroutine of the given scope, so run returns at
 * once and cancellation follows the scope.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.AnnoViewInstInfo

class ViewInstScopeBlock(
    private val annoViewInstInfo: AnnoViewInstInfo?,
    private val container: AnnoToolbarContainer
) {

    suspend fun run(scope: CoroutineScope) {
        scope.launch {
            ViewInstCollectorBlock(annoViewInstInfo, container).run()
        }
    }
}
