/*
 * Routes one click to one of two actions chosen by mode. Mode 0 treats target as a
 * SalesIQActivity, and any other value treats it as a PBXSpeedDialFragment. A target of the wrong
 * type fails the cast with ClassCastException.
 */
package app.chat.listeners

import android.view.View
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import us.zoom.zphone.zpbx.ui.speeddial.PBXSpeedDialFragment

/**
 * Shared click listener; [mode] selects which action runs on [target].
 */
class ClickDispatchListener(
    private val target: Any,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = target as SalesIQActivity
                // Nothing happens while v0 is true; DorveNoFormLauncher's visibility callback sets
                // that flag.
                if (!activity.v0) {
                    activity.binding.progressBar.setVisibility(View.GONE)
                    MobilistenToggleFAB.V(activity.binding.scrimView, null, 2)
                }
            }

            else -> PBXSpeedDialFragment.bindOperationClick(target as PBXSpeedDialFragment, view)
        }
    }
}
