package us.zoom.proguard

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stand-in for the pre-meeting module's list of meetings to move to this device (not in this tree), the body
 * that `us.zoom.premeeting.ui.ZmTransferMeetingFragment` shows below its toolbar: the list of its data source's
 * meetings in the space it is given, empty while the module holds none.
 */
class TransferMeetingState(
    private val dataSource: TransferMeetingDataSource,
    private val host: ZmPageHost,
    private val savedState: Bundle?,
) {
    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxSize())
    }
}
