package us.zoom.proguard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.bar.top.panel.meetinginfo.MeetingInfoPanelController

/**
 * Stand-in for the meeting-info panel's view (not in this tree): its controller's meeting information, the
 * title first, then each value the meeting has; a tap on the meeting link copies the invite link, a tap on the
 * event page copies the event link.
 */
class MeetingInfoPanel(private val controller: MeetingInfoPanelController) {
    @Composable
    fun Content() {
        val info by controller.meetingInfo.collectAsStateWithLifecycle()
        Column(Modifier.padding(16.dp)) {
            Text(info.title, fontWeight = FontWeight.Bold)
            listOf(info.topic, info.meetingId, info.passcode, info.registrationUrl, info.eventUrl, info.restrictedInfo, info.notice)
                .filter { it.isNotEmpty() }
                .forEach { Text(it) }
            if (info.meetingUrl.isNotEmpty()) {
                Text(info.meetingUrl, Modifier.clickable(onClick = info.onCopyInviteUrl))
            }
            if (info.eventPageUrl.isNotEmpty()) {
                Text(info.eventPageUrl, Modifier.clickable(onClick = info.onCopyEventUrl))
            }
        }
    }
}
