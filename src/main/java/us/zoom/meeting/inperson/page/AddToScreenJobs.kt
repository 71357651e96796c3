package us.zoom.meeting.inperson.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts each of the page's collectors in its own coroutine.
internal suspend fun CoroutineScope.startAddToScreenJobs(page: ZmPersonalMeetingPage) {
    // Separate launches keep a suspended collector from blocking the others; all are children of
    // this scope and cancel with it.
    launch { confFailOnAdd(page) }
    launch { confLeaveCompleteOnAdd(page) }
    launch { userConfirmStartArchiveOnAdd(page) }
    launch { userCustomConfirmStartArchiveOnAdd(page) }
    launch { aicCompanionTipsOnAdd(page) }
    launch { closeOtherMeetingOnAdd(page) }
}
