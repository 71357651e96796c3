/*
 * Raises showCoachMark when the item has an AI companion and its button view is captured; it never
 * resets the flag.
 */
package us.zoom.premeeting.ui

import android.view.View
import androidx.compose.runtime.MutableState
import us.zoom.proguard.MeetingItem

suspend fun MeetingListItemCoachMarkCheck(
    meetingItem: MeetingItem,
    aiCompanionButtonRef: MutableState<View?>,
    showCoachMark: MutableState<Boolean>,
) {
    if (meetingItem.hasAiCompanion() && aiCompanionButtonRef.value != null) {
        showCoachMark.value = true
    }
}
