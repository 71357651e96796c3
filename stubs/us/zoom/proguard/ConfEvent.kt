/*
 * Defines a closed set of event types under one sealed class, so a `when` over them can be
 * exhaustive. Each is a plain class, not a data class, so two events are equal only when they are
 * the same instance.
 */
package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingScene

/**
 * Stand-in for the meeting SDK's custom conference events (not in this tree): the events the
 * meeting's parts post on the event bus's custom stream, with the values their callers pass and read.
 */
sealed class ConfEvent {
    class DisplayRotationChanged(val rotation: Int) : ConfEvent()
    class PairRoomIconReset : ConfEvent()
    class PairRoomIconChanged(val autoPairingEnabled: Boolean) : ConfEvent()
    class ShareButtonToggle : ConfEvent()
    class ServiceStarted(val requestCode: Int) : ConfEvent()
    class GlobalClickPosition(val x: Float, val y: Float) : ConfEvent()
    class ConfStatusChangedEvent : ConfEvent()
    class PanelVisibilityEvent(val isVisible: Boolean) : ConfEvent()
    class TopbarStateChanged : ConfEvent()
    class ItemStateChanged : ConfEvent()
    class LayoutChanged : ConfEvent()
    class FeatureChanged : ConfEvent()
    class StatusChanged : ConfEvent()
    class MenuShown(val show: Boolean) : ConfEvent()
    class AudioStatusChanged : ConfEvent()
    class CaptionStatusChanged : ConfEvent()
    class FloatReactionVisibilityChanged(val visible: Boolean) : ConfEvent()
    class CompanionStatusChanged : ConfEvent()
    class QaStatusChanged : ConfEvent()
    class ShareClick : ConfEvent()
    class AiInterpreterChanged : ConfEvent()
    class Refresh : ConfEvent()
    class CommandRequest(val requestId: Int) : ConfEvent()
    class ShowConsolidated : ConfEvent()
    class UpdateConsolidated(val updateTypes: Int, val disclaimerType: Int) : ConfEvent()
    class CloseConsolidated : ConfEvent()
    class CenterTopConsolidated : ConfEvent()
    class ShowStandalone(val confInstInfo: ConfInstInfo2, val disclaimerType: Int) : ConfEvent()
    class UpdateStandalone(val confInstInfo: ConfInstInfo2, val disclaimerType: Int) : ConfEvent()
    class CloseStandalone(val disclaimerType: Int) : ConfEvent()
    class ScreenState(val isScreenOn: Boolean) : ConfEvent()
    class ReportToZoom(val userKey: ConfAppProtos.UuiConfUserKeyProto) : ConfEvent()
    class SettingNotify : ConfEvent()
    class ShowNoVideoChanged(val show: Boolean) : ConfEvent()
    class SwitchScene(val scene: IZmMeetingScene) : ConfEvent()
}
