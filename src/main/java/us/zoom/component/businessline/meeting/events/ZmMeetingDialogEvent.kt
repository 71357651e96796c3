/*
 * Models every meeting dialog request as one value of a closed type hierarchy that a sender builds
 * and a receiver matches on. Most subclasses pair an Action, which tells the receiver what to do
 * with the dialog, with the data the dialog needs. The three bulk events are objects and carry no
 * Action. All payload fields are read-only vals, and none of the subclasses is a data class, so
 * two events built from the same values are different objects and are not equal.
 */
package us.zoom.component.businessline.meeting.events

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.businessline.meeting.business.dialog.params.DisclaimerPrivacyParam
import us.zoom.component.businessline.meeting.business.dialog.params.GDPRConfirmParam
import us.zoom.proguard.AudioParam
import us.zoom.proguard.ApprovalParam
import us.zoom.proguard.AuthParam
import us.zoom.proguard.CaptionParam
import us.zoom.proguard.CaptionRequestData
import us.zoom.proguard.ChatParam
import us.zoom.proguard.EndParam
import us.zoom.proguard.NoticeParam
import us.zoom.proguard.LanguageDialogParam
import us.zoom.proguard.LeaveParam
import us.zoom.proguard.RequestParam
import us.zoom.proguard.MuteParam
import us.zoom.proguard.PromptParam
import us.zoom.proguard.StatusParam
import us.zoom.proguard.PanelParam
import us.zoom.proguard.PollDialogParams
import us.zoom.proguard.QaDialogParams
import us.zoom.proguard.RecordParam
import us.zoom.proguard.RenameParam
import us.zoom.proguard.RequestCaptionDialogData
import us.zoom.proguard.SessionParam
import us.zoom.proguard.ShareAlert
import us.zoom.proguard.TranslationDialogData
import us.zoom.proguard.UserDialogParams
import us.zoom.proguard.WebinarDialogParams

/**
 * Being sealed, the subclass set is fixed at compile time, so a `when` over an event can be
 * exhaustive without an else branch. Adding a subclass here makes every such exhaustive `when`
 * fail to compile until it handles the new case.
 */
sealed class ZmMeetingDialogEvent {
    /**
     * Each Action-carrying event holds exactly one of these five constants. Adding a constant
     * breaks exhaustive `when` expressions over Action in the same way as adding a subclass.
     */
    enum class Action {
        SHOW,
        DISMISS,
        UPDATE,
        SHOW_LATEST,
        SHOW_OR_UPDATE
    }

    /**
     * A plain class, not a data class, so it gets the default reference equality and the default
     * toString. The same holds for every event class below.
     */
    class AcrArchivingEvent(val action: Action, val archivingContent: String, val isPhoneACR: Boolean) : ZmMeetingDialogEvent()

    /**
     * The show and hide requester events have identical fields and differ only by class. Nothing
     * ties the class to its Action value, so a receiver sees both the class and the action.
     */
    class ShowRequesterEvent(val action: Action, val requesterName: String): ZmMeetingDialogEvent()
    class HideRequesterEvent(val action: Action, val requesterName: String): ZmMeetingDialogEvent()

    class CoHostEvent(val action: Action, val isCoHost: Boolean): ZmMeetingDialogEvent()

    class ClosePanelEvent(val action: Action): ZmMeetingDialogEvent()

    class PromptParamEvent(val action: Action, val param: PromptParam): ZmMeetingDialogEvent()

    class NoticeParamEvent(val action: Action, val param: NoticeParam): ZmMeetingDialogEvent()

    class ReleaseEvent(val action: Action): ZmMeetingDialogEvent()

    class PanelParamEvent(val action: Action, val param: PanelParam): ZmMeetingDialogEvent()

    class AuthParamEvent(val action: Action, val param: AuthParam): ZmMeetingDialogEvent()

    class GdprConfirmEvent(val action: Action, val param: GDPRConfirmParam) : ZmMeetingDialogEvent()

    /**
     * The title and description events share one shape, so the subclass alone tells a receiver
     * which dialog is meant.
     */
    class TitleDescriptionEvent(val action: Action, val title: String, val description: String) : ZmMeetingDialogEvent()

    class InfoDialogEvent(val action: Action, val title: String, val description: String) : ZmMeetingDialogEvent()

    class DisclaimerPrivacyEvent(val action: Action, val param: DisclaimerPrivacyParam) : ZmMeetingDialogEvent()

    /**
     * Carries the ConfAppProtos message itself rather than DisclaimerPrivacyParam, unlike the
     * other disclaimer events.
     */
    class DisclaimerProtoEvent(val action: Action, val param: ConfAppProtos.DisclaimerPrivacy) : ZmMeetingDialogEvent()

    class StopEvent(val action: Action) : ZmMeetingDialogEvent()
    class StartEvent(val action: Action) : ZmMeetingDialogEvent()

    class RequestParamEvent(val action: Action, val param: RequestParam) : ZmMeetingDialogEvent()

    class StatusParamEvent(val action: Action, val param: StatusParam) : ZmMeetingDialogEvent()

    /**
     * The three bulk events are singletons with no Action, so a receiver can match them by
     * identity or with `is`, and each use shares one instance.
     */
    object DismissAllEvent : ZmMeetingDialogEvent()

    object CancelAllEvent : ZmMeetingDialogEvent()

    object ResetAllEvent : ZmMeetingDialogEvent()

    class MuteParamEvent(val action: Action, val param: MuteParam) : ZmMeetingDialogEvent()

    class AudioParamEvent(val action: Action, val param: AudioParam) : ZmMeetingDialogEvent()

    class ShowLobbyEvent(val action: Action) : ZmMeetingDialogEvent()
    class HideLobbyEvent(val action: Action) : ZmMeetingDialogEvent()
    class ShowBannerEvent(val action: Action) : ZmMeetingDialogEvent()

    /**
     * DisclaimerShowEvent, DisclaimerHideEvent and DisclaimerUpdateEvent all wrap the same
     * DisclaimerPrivacyParam type. Only the subclass and the Action set them apart.
     */
    class DisclaimerShowEvent(val action: Action, val param: DisclaimerPrivacyParam) : ZmMeetingDialogEvent()

    class DisclaimerHideEvent(val action: Action, val param: DisclaimerPrivacyParam) : ZmMeetingDialogEvent()

    class RecordParamEvent(val action: Action, val param: RecordParam) : ZmMeetingDialogEvent()

    class ApprovalEvent(val action: Action, val needApproval: Boolean) : ZmMeetingDialogEvent()

    class DisclaimerUpdateEvent(val action: Action, val param: DisclaimerPrivacyParam) : ZmMeetingDialogEvent()

    class SessionParamEvent(val action: Action, val param: SessionParam) : ZmMeetingDialogEvent()

    /**
     * The payload type is LanguageDialogParam, so receivers of this event read that type and not a
     * breakout-specific one.
     */
    class BreakoutParamEvent(val action: Action, val param: LanguageDialogParam) : ZmMeetingDialogEvent()

    class PollParamEvent(val action: Action, val param: PollDialogParams) : ZmMeetingDialogEvent()

    class ChatParamEvent(val action: Action, val param: ChatParam) : ZmMeetingDialogEvent()

    class QaParamEvent(val action: Action, val param: QaDialogParams) : ZmMeetingDialogEvent()

    class ReminderParamEvent(val action: Action, val param: CaptionRequestData) : ZmMeetingDialogEvent()

    class CaptionParamEvent(val action: Action, val param: CaptionParam) : ZmMeetingDialogEvent()

    class WebinarParamEvent(val action: Action, val param: WebinarDialogParams) : ZmMeetingDialogEvent()

    class UserParamEvent(val action: Action, val param: UserDialogParams) : ZmMeetingDialogEvent()

    class RaiseHandParamEvent(val action: Action, val param: RequestCaptionDialogData) : ZmMeetingDialogEvent()

    class ShowHostEvent(val action: Action) : ZmMeetingDialogEvent()

    class LeaveParamEvent(val action: Action, val param: LeaveParam) : ZmMeetingDialogEvent()

    class EndParamEvent(val action: Action, val param: EndParam) : ZmMeetingDialogEvent()

    /**
     * UserFromEvent and UserTransferEvent both carry only a Long userFrom. A handler must tell
     * them apart by class, because their fields are the same.
     */
    class UserFromEvent(val action: Action, val userFrom: Long) : ZmMeetingDialogEvent()

    class UserTransferEvent(val action: Action, val userFrom: Long) : ZmMeetingDialogEvent()

    class MeetingParamEvent(val action: Action, val param: TranslationDialogData) : ZmMeetingDialogEvent()

    class AlertEvent(val action: Action, val alert: ShareAlert) : ZmMeetingDialogEvent()

    class ShowInviteEvent(val action: Action) : ZmMeetingDialogEvent()
    class HideInviteEvent(val action: Action) : ZmMeetingDialogEvent()

    class RenameParamEvent(val action: Action, val param: RenameParam) : ZmMeetingDialogEvent()

    class ShowMuteEvent(val action: Action) : ZmMeetingDialogEvent()
    class HideMuteEvent(val action: Action) : ZmMeetingDialogEvent()

    /**
     * The type value is a raw Int, and nothing here checks its range. Any meaning it has is given
     * by the receiver.
     */
    class TypeEvent(val action: Action, val type: Int) : ZmMeetingDialogEvent()
    class HostNameEvent(val action: Action, val hostName: String) : ZmMeetingDialogEvent()
    class ApprovalParamEvent(val action: Action, val param: ApprovalParam) : ZmMeetingDialogEvent()

    class ShowHostNotifyEvent(val action: Action) : ZmMeetingDialogEvent()

    /**
     * Like DisclaimerProtoEvent, this event passes a ConfAppProtos message straight through rather
     * than wrapping it in a param class.
     */
    class RecordingReminderEvent(val action: Action, val param: ConfAppProtos.RecordingReminderInfo) : ZmMeetingDialogEvent()

    /**
     * These two subclasses end in Dialog rather than Event, but they are ordinary members of the
     * sealed set. Exhaustive `when` expressions must cover them like any other event.
     */
    class TranscriptRequestDialog(val action: Action, val requesterName: String) : ZmMeetingDialogEvent()
    class TranscriptDisabledDialog(val action: Action) : ZmMeetingDialogEvent()
}
