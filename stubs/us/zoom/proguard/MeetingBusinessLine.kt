package us.zoom.proguard

import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.AiInterpreterMgrImpl
import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.IAiInterpreterMgr

/**
 * Stand-in for the meeting SDK's meeting business line as its component locator hands it out (not
 * in this tree): the meeting's one AI-interpreter manager, made on first use on the main scope.
 */
object MeetingBusinessLine {
    private val aiInterpreterMgr: IAiInterpreterMgr by lazy { AiInterpreterMgrImpl(CoroutineScopeProvider.getScope()) }

    @JvmStatic
    fun aiInterpreter(): IAiInterpreterMgr = aiInterpreterMgr
}
