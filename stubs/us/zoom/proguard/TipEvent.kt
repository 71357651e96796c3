package us.zoom.proguard

import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsID

/**
 * Stand-in for the meeting SDK's tip events (not in this tree): what the meeting's parts post on
 * the event bus's tip stream for the tip page to show or remove.
 */
sealed class TipEvent {
    class ShowTipAction(val tip: MeetingBaseTipData) : TipEvent()
    class RemoveTipAction(val tipId: MeetingTipsID) : TipEvent()
    class ShowDisclaimerAction(val disclaimer: DisclaimerTipData) : TipEvent()
    class RemoveDisclaimerAction(val disclaimerId: String) : TipEvent()
    object RemoveAllTipsAction : TipEvent()
    object RemoveAllDisclaimersAction : TipEvent()
}
