package us.zoom.component.businessline.meeting.feature.share.direct.state

import androidx.annotation.Keep
import i10.p1_2
import us.zoom.proguard.ShowDirectShareUiState
import us.zoom.proguard.WaitingAndSharingViewUiState

/**
 * Read side: both states are only exposed here, with no setters.
 */
@Keep
interface IDirectShareUiStateClient {

    val showDirectShareUi: p1_2<ShowDirectShareUiState>

    val waitingAndSharingViewUiState: p1_2<WaitingAndSharingViewUiState>

}
