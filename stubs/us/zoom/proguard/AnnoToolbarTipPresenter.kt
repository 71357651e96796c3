package us.zoom.proguard

import com.belrozo.annotate.protos.AnnotationProtos
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Stand-in for the annotation toolbar's tip presenter (not in this tree): told annotation start-ups,
 * page changes and events by the engine's sink and the containers, it hands each on as a flow that the
 * annotation toolbar collects while it is started (the last event of each kept for a toolbar that
 * starts collecting later, until [cleanState]).
 */
open class AnnoToolbarTipPresenter {
    private fun <T> eventFlow() =
        MutableSharedFlow<AnnoActionEvent<T>>(replay = 1, extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _showState = eventFlow<Boolean>()
    private val _entranceRefresh = eventFlow<Boolean>()
    private val _moreButton = eventFlow<Boolean>()
    private val _presenterAction = eventFlow<Unit>()
    private val _resetAction = eventFlow<Unit>()

    /** Someone else's annotation: whether the entry point is to be shown. */
    val showState: SharedFlow<AnnoActionEvent<Boolean>> = _showState

    /** This user's own annotation started: whether on a whiteboard. */
    val entranceRefresh: SharedFlow<AnnoActionEvent<Boolean>> = _entranceRefresh

    /** Whether the toolbar's "more" button shows (with the legal notice, in edit mode). */
    val moreButton: SharedFlow<AnnoActionEvent<Boolean>> = _moreButton

    /** The container asks for every tip to go. */
    val presenterAction: SharedFlow<AnnoActionEvent<Unit>> = _presenterAction

    /** The page changed: tips go and the window's soft input mode is set back. */
    val resetAction: SharedFlow<AnnoActionEvent<Unit>> = _resetAction

    /** Someone else started annotating; the value is whether the bar is to be shown. */
    open fun onAnnoStartup(event: AnnoActionEvent<Boolean>) {
        _showState.tryEmit(event)
    }

    /** This user started annotating; the value is whether on a whiteboard. */
    open fun onMyAnnoStartup(event: AnnoActionEvent<Boolean>) {
        _entranceRefresh.tryEmit(event)
    }

    open fun onPageChanged(event: AnnoActionEvent<Int>) {
        _resetAction.tryEmit(AnnoActionEvent(event.config, Unit))
    }

    /** The tool is reset to none: tips go and the window's soft input mode is set back. */
    open fun onReset(event: AnnoActionEvent<Unit>) {
        _resetAction.tryEmit(event)
    }

    open fun onAnnoEvent(event: AnnoActionEvent<AnnotationProtos.AnnoEventInfo>) {
        Logger4.d(TAG, "onAnnoEvent type=${event.value.eventType}")
    }

    open fun showMoreAndLegalNotice(event: AnnoActionEvent<Boolean>) {
        _moreButton.tryEmit(event)
    }

    open fun dismissAllTip(event: AnnoActionEvent<Unit>) {
        _presenterAction.tryEmit(event)
    }

    /** Forgets the kept events, so a toolbar that starts collecting again does not replay them. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    open fun cleanState() {
        _showState.resetReplayCache()
        _entranceRefresh.resetReplayCache()
        _moreButton.resetReplayCache()
        _presenterAction.resetReplayCache()
        _resetAction.resetReplayCache()
    }

    private companion object {
        const val TAG = "AnnoToolbarTipPresenter"
    }
}
