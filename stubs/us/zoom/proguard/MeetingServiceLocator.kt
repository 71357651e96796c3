package us.zoom.proguard

import us.zoom.component.businessline.meeting.ZmMeetingUIMode

/**
 * Stand-in for the meeting's service locator (not in this tree): the UI mode (the phone layout; the tablet layout is
 * not chosen without the meeting's activity), the AI interpreter's config and the audio hold, which are the engine's.
 */
object MeetingServiceLocator {
    @JvmStatic
    fun getUiMode(): ZmMeetingUIMode = ZmMeetingUIMode.PHONE

    @JvmStatic
    fun getBusinessLines(): BusinessLines = BusinessLines

    object BusinessLines {
        fun meeting(): Meeting = Meeting
        fun audio(): Audio = Audio
    }

    object Meeting {
        fun aiInterpreter(): AiInterpreter = AiInterpreter
    }

    object AiInterpreter {
        fun getDi(): Di = Di
    }

    object Di {
        fun config(): Config = Config
    }

    /** The interpreter's config: neither in preview nor enabled without the engine. */
    object Config {
        fun isPreview(): Boolean = false
        fun isEnabled(): Boolean = false
    }

    object Audio {
        fun holdController(): HoldController = HoldController
    }

    object HoldController {
        fun unhold() {
            Logger4.info("MeetingServiceLocator", "[unhold] no meeting audio without the engine")
        }
    }
}
