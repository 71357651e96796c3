/*
 * Models popup show and dismiss requests sent on the bus's popup flow. Each variant pairs an
 * Action with its popup, and the user variant also carries optional user data.
 */
package us.zoom.component.businessline.meeting.events

import us.zoom.proguard.UserInfo

/**
 * Being sealed, a when over these events can cover every variant without an else branch.
 */
sealed class ZmMeetingPopupEvent {
    enum class Action {
        SHOW,
        DISMISS
    }

    abstract val action: Action

    class PrimaryPopupEvent(
        override val action: Action
    ) : ZmMeetingPopupEvent()

    class SecondaryPopupEvent(
        override val action: Action
    ) : ZmMeetingPopupEvent()

    class TertiaryPopupEvent(
        override val action: Action
    ) : ZmMeetingPopupEvent()

    class QuaternaryPopupEvent(
        override val action: Action
    ) : ZmMeetingPopupEvent()

    /**
     * userInfo is nullable, so a handler must check it before use.
     */
    class UserInfoPopupEvent(
        override val action: Action,
        val userInfo: UserInfo?,
    ) : ZmMeetingPopupEvent()

    class QuinaryPopupEvent(
        override val action: Action
    ) : ZmMeetingPopupEvent()

    class SenaryPopupEvent(
        override val action: Action
    ) : ZmMeetingPopupEvent()

    class SeptenaryPopupEvent(
        override val action: Action
    ) : ZmMeetingPopupEvent()
}
