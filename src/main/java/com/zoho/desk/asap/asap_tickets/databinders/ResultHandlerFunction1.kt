/*
 * Handles a callback result for one of two targets chosen by caseIndex. Case 0 resets a
 * ContactSearchBinder after a ZDPortalException, and any other value updates chat state through a
 * ChatActionUseCase.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.usecases.ChatActionUseCase
import com.zoho.gc.usecases.ScheduledTaskLambda
import kotlinx.coroutines.launch

class ResultHandlerFunction1(
    private val target: Any,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?): Unit = when (caseIndex) {
        0 -> (target as ContactSearchBinder).run {
            // The cast only checks the type; the exception itself is not used.
            result as ZDPortalException
            oldListData.clear()
            currentListData.clear()
            // Clearing searchActive lets ShowSearchingSuspendLambda show its placeholder again.
            searchActive = false
        }
        else -> (target as ChatActionUseCase).run {
            val t = result as Boolean
            // On false, nothing changes.
            if (t) {
                ChatGlobals.typingState.value = true
                if (ChatGlobals.typingState.value == true) {
                    val useCase = this
                    // The task runs on ioDispatcher within the use case's own scope.
                    scope.launch(ioDispatcher) { ScheduledTaskLambda(useCase).invoke(this) }
                }
                ChatGlobals.unreadState.value = false
            }
        }
    }

}
