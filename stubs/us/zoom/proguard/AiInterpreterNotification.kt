package us.zoom.proguard

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Stand-in for the meeting SDK's AI-interpreter notifications (not in this tree): each toggle or
 * panel action asked for is emitted on its flow, for the interpreter's screens that collect it.
 */
class AiInterpreterNotification : AiInterpreterNotificationApi, AiInterpreterHostNotificationApi {
    private val toggleActions = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val panelActions = MutableSharedFlow<Int>()

    val aiInterpretationToggleActionNotification: SharedFlow<Boolean> = toggleActions.asSharedFlow()
    override val aiInterpretationPanelActionNotification: SharedFlow<Int> = panelActions.asSharedFlow()

    override fun performToggleAction(showBottomSheet: Boolean) {
        toggleActions.tryEmit(showBottomSheet)
    }

    override suspend fun performPanelAction(action: Int) {
        panelActions.emit(action)
    }
}
