/*
 * Read side of the direct-share UI: flows for whether the direct-share UI shows and for the
 * waiting and sharing view state.
 */
package us.zoom.component.businessline.meeting.feature.share.direct.state

import androidx.annotation.Keep
import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.ShowDirectShareUiState
import us.zoom.proguard.WaitingAndSharingViewUiState

@Keep
interface IDirectShareUiStateClient {

    val showDirectShareUi: StateFlow<ShowDirectShareUiState>

    val waitingAndSharingViewUiState: StateFlow<WaitingAndSharingViewUiState>

}
