package us.zoom.proguard

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stand-in for the pre-meeting module's recurring-meeting list (not in this tree), the body that
 * `us.zoom.premeeting.ui.ZmMyRecurrMeetingFragment` shows below its header: the list of its data source's
 * meetings in the space it is given, empty while the module holds none.
 */
class RecurrContent(
    private val dataSource: RecurrDataSource,
    private val host: ZmPageHost,
    private val savedState: Bundle?,
) {
    @Composable
    fun render() {
        Box(modifier = Modifier.fillMaxSize())
    }
}
