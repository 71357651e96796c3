/*
 * Replaces b on the shared launcher properties, when they exist, while rereading and reassigning
 * c, d and e, then passes false to refreshLauncher.
 */
package launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope

class DrawableUpdateCoroutine(private val drawable: Drawable) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LauncherManager.properties?.apply {
            val oldC = c
            val oldD = d
            val oldE = e
            b = drawable
            c = oldC
            d = oldD
            e = oldE
        }
        LauncherManager.refreshLauncher(false)
    }
}
