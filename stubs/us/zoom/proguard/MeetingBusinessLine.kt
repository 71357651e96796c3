package us.zoom.proguard

import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.AiInterpreterMgrImpl
import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.IAiInterpreterMgr
import us.zoom.component.businessline.meeting.lifecycle.ZmMeetingInstanceMgr

/**
 * Stand-in for the meeting SDK's meeting business line as its component locator hands it out (not
 * in this tree): the meeting's one AI-interpreter manager, made on first use on the main scope, and its one instance
 * manager.
 */
object MeetingBusinessLine {
    private val aiInterpreterMgr: IAiInterpreterMgr by lazy { AiInterpreterMgrImpl(CoroutineScopeProvider.getScope()) }

    @JvmStatic
    fun aiInterpreter(): IAiInterpreterMgr = aiInterpreterMgr

    private val instanceMgr: ZmMeetingInstanceMgr by lazy { ZmMeetingInstanceMgr() }

    /** The meeting's one instance manager (when its conference is ready), made on first use. */
    @JvmStatic
    fun instanceMgr(): ZmMeetingInstanceMgr = instanceMgr

    /** The meeting's AI Companion component. */
    @JvmStatic
    fun aic(): AicSettingsComponent = AicSettingsComponent
}
