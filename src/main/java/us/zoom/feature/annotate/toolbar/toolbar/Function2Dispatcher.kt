/*
 * Adapts a two-argument call to one of two static handlers chosen by kind: 0 positions an
 * AnnoToolbarContainer's view using both arguments as ints, and any other kind passes both stored
 * objects and both arguments to handleZappContext.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import android.view.View
import kotlin.jvm.internal.Ref
import us.zoom.proguard.AppsManager
import us.zoom.proguard.CommonViewModel
import us.zoom.zapp.fragment.ZappLauncherComponent
import us.zoom.zapp.protos.ZappProtos

class Function2Dispatcher(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each cast throws ClassCastException when an argument does not match the chosen kind.
        return when (kind) {
            0 -> AnnoToolbarContainer.applyToolbarPosition(first as AnnoToolbarContainer, second as View, p1 as Int, p2 as Int)
            else -> ZappLauncherComponent.handleZappContext(first as Ref.ObjectRef<*>, second as ZappProtos.ZappContext, p1 as CommonViewModel, p2 as AppsManager<*, *, *, *, *>)
        }
    }
}
