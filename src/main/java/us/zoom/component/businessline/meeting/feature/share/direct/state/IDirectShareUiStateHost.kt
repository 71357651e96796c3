/*
 * Write side of the direct-share UI state: a visibility flag and a replacement waiting and sharing
 * view state.
 */
package us.zoom.component.businessline.meeting.feature.share.direct.state

import androidx.annotation.Keep
import us.zoom.proguard.WaitingAndSharingViewUiState

@Keep
interface IDirectShareUiStateHost {

    fun updateDirectShareViewVisibility(visible: Boolean)

    fun updateWaitingAndSharingViewUiState(newState: WaitingAndSharingViewUiState)

}
