/*
 * Shows a coach mark with an arrow, title and content, anchored to the captured AI companion
 * button view.
 */
package us.zoom.premeeting.ui

import android.view.View
import androidx.compose.runtime.MutableState
import us.zoom.prism.coachmark.ZMPrismCoachMark

suspend fun AiCompanionCoachMark(
    aiCompanionButtonRef: MutableState<View?>,
    title: String,
    content: String,
) {
    // Does nothing while no button view has been captured.
    aiCompanionButtonRef.value?.let { view ->
        val context = view.context
        ZMPrismCoachMark.create(context, 0).setTitle(title).setContent(content).setShowArrow(true).show(view)
    }
}
