/*
 * Shows the My Notes coach mark over a captured anchor after a 300 ms pause, when asked to.
 * onCoachMarkPresented runs when the coach mark is dismissed, while onPresentedUpdated's current
 * lambda runs right after show.
 */
package us.zoom.premeeting.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import us.zoom.prism.coachmark.ZMPrismCoachMark
import us.zoom.videomeetings.R

suspend fun MyNotesCoachMark(
    showCoachMark: Boolean,
    context: Context,
    coachMarkAnchor: MutableState<View?>,
    onCoachMarkPresented: () -> Unit,
    onPresentedUpdated: State<() -> Unit>,
) {
    if (!showCoachMark) {
        return
    }
    // Returns without calling either callback if the anchor has not been captured yet.
    val coachMarkAnchorView = coachMarkAnchor.value ?: return
    // This delay can be cancelled, so cancelling the calling coroutine during the pause means the
    // coach mark is never shown.
    delay(300)
    ZMPrismCoachMark.create(context, 1, 0)
        .setCancelable(true)
        .setTitle(context.getString(R.string.zm_meeting_my_nots_introduce_title_1145652))
        .setContent(context.getString(R.string.zm_meeting_mynotes_desc_1145652))
        .apply {
            setOnDismissListener {
                onCoachMarkPresented()
            }
        }
        .show(coachMarkAnchorView)
    // Reading the State here calls the latest lambda rather than the one current when the call
    // began.
    onPresentedUpdated.value()
}
