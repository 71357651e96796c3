package us.zoom.proguard

import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsID
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsPosition

/**
 * Stand-in for the meeting SDK's tip data (not in this tree): a tip the tip page shows, by its id
 * and where it shows. `Simple` is a line of text; `Detailed` has a title, icons and the actions its
 * click and close buttons run; `ActionTip` a message with a button and an action; `TipData` a text with an optional title; the other kinds wait with their callers.
 */
abstract class MeetingBaseTipData {
    abstract val id: MeetingTipsID
    abstract val position: MeetingTipsPosition?

    class Simple(
        override val id: MeetingTipsID,
        val content: String,
        override val position: MeetingTipsPosition = MeetingTipsPosition.BOTTOM,
    ) : MeetingBaseTipData()

    class Detailed(
        override val id: MeetingTipsID,
        val content: String,
        val icons: MeetingTipsIcon,
        val subtitle: String?,
        val title: String,
        override val position: MeetingTipsPosition,
        val onActionClick: () -> Unit,
        val onClose: () -> Unit,
    ) : MeetingBaseTipData()

    class ActionTip(
        val tipId: MeetingTipsID,
        val message: String,
        val tipPosition: MeetingTipsPosition,
        val buttonTxt: String?,
        val buttonCallback: () -> Unit,
        val actionTxt: String?,
        val action: () -> Unit,
    ) : MeetingBaseTipData() {
        override val id: MeetingTipsID get() = tipId
        override val position: MeetingTipsPosition get() = tipPosition
    }

    class TipData(
        override val id: MeetingTipsID,
        val tipContent: String,
        val title: String? = null,
        override val position: MeetingTipsPosition = MeetingTipsPosition.BOTTOM,
    ) : MeetingBaseTipData()

    /** A tip's text sent with the UI command that shows a meeting tip. */
    class TipInfo(val tipId: MeetingTipsID, val content: String)
}
