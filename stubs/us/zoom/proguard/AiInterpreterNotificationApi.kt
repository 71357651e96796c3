package us.zoom.proguard

import kotlinx.coroutines.flow.SharedFlow

/**
 * Stand-in for the meeting SDK's AI-interpreter notifications as its manager hands them out (not
 * in this tree): the panel actions asked for, which the tip sheet's event collector follows.
 */
interface AiInterpreterNotificationApi {
    val aiInterpretationPanelActionNotification: SharedFlow<Int>
}
