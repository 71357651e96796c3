package app.livechat.fab

import android.view.View
import android.view.ViewGroup
import com.zoho.livechat.android.modules.common.ui.views.MobilistenCoreToggleFAB
import us.zoom.zapp.view.AppsContainerLayout

/**
 * Click listener shared by two owners: [kind] 0 forwards the click to the core FAB's
 * registered listener, any other value hands it to the apps container layout.
 */
class ForwardingClickListener(
    val target: ViewGroup,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The kind decides the cast, so a target of the wrong type throws ClassCastException on
        // click.
        when (kind) {
            // N0 is read at click time; a null N0 drops the click.
            0 -> (target as MobilistenCoreToggleFAB).N0?.onClick(view)
            else -> AppsContainerLayout.b(target as AppsContainerLayout, view)
        }
    }
}
