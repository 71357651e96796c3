package us.zoom.proguard

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import us.zoom.component.sdk.annotatedef.def.AnnoSaveRequestType
import us.zoom.component.sdk.annotatedef.def.AnnoSaveResultType
import us.zoom.component.sdk.annotatedef.def.AnnoUIState

/**
 * Stand-in for what an annotation container is told (not in this tree): recording changes, page changes,
 * text-box editing, a save to run (the kind of save and its permission result, 0 when granted) and a save's result.
 * Each is handed on as a flow that the annotation containers collect while started, each taking the events of
 * its own annotation instance: whiteboard page changes ([getPageNumChangedFlow]), permission results
 * ([permissionResultFlow]) and save results ([saveResultFlow]). The other flows (repaint, edit mode, save click,
 * legal tip, release, bar switch, page manager) are fed by the meeting's business line, which is not here.
 */
open class ContainerViewNotify {
    private fun <T> eventFlow() = MutableSharedFlow<AnnoActionEvent<T>>(extraBufferCapacity = 16)

    private val repaint = eventFlow<Unit>()
    private val checkToHide = eventFlow<Unit>()
    private val showLegalTip = eventFlow<Unit>()
    private val editMode = eventFlow<Boolean>()
    private val forceBar = eventFlow<Unit>()
    private val saveClick = eventFlow<Unit>()
    private val permissionResult = eventFlow<ActionParams>()
    private val release = eventFlow<Unit>()
    private val legalTipHide = MutableSharedFlow<Long>(extraBufferCapacity = 16)
    private val uiState = eventFlow<AnnoUIState>()
    private val saveResult = eventFlow<AnnoSaveResultType>()
    private val pageNumChanged = eventFlow<WbPageChangedEvent>()
    private val showMultiPage = eventFlow<Boolean>()

    fun repaintFlow(): SharedFlow<AnnoActionEvent<Unit>> = repaint

    /** The engine asks an instance's container to repaint (through its render-container callback). */
    fun onRequestRepaint(event: AnnoActionEvent<Unit>) {
        repaint.tryEmit(event)
    }
    fun checkToHideFlow(): SharedFlow<AnnoActionEvent<Unit>> = checkToHide
    fun showLegalTipFlow(): SharedFlow<AnnoActionEvent<Unit>> = showLegalTip
    fun editModeFlow(): SharedFlow<AnnoActionEvent<Boolean>> = editMode
    fun forceBarFlow(): SharedFlow<AnnoActionEvent<Unit>> = forceBar

    /** An instance's bar is to switch to the pointer (a remote control started). */
    fun onRequest(event: AnnoActionEvent<Unit>) {
        forceBar.tryEmit(event)
    }
    fun saveClickFlow(): SharedFlow<AnnoActionEvent<Unit>> = saveClick

    /** The toolbar's save was clicked for an instance (its business callback tells the containers). */
    fun saveAnnotation(event: AnnoActionEvent<Unit>) {
        saveClick.tryEmit(event)
    }
    fun permissionResultFlow(): SharedFlow<AnnoActionEvent<ActionParams>> = permissionResult
    fun releaseFlow(): SharedFlow<AnnoActionEvent<Unit>> = release

    /** The annotation handle of the view whose legal tip is to hide. */
    fun legalTipHideFlow(): SharedFlow<Long> = legalTipHide
    fun uiStateFlow(): SharedFlow<AnnoActionEvent<AnnoUIState>> = uiState

    /** The toolbar's business callback tells what a view's toolbar is to show next. */
    fun notifyEvent(event: AnnoActionEvent<AnnoUIState>) {
        uiState.tryEmit(event)
    }

    fun saveResultFlow(): SharedFlow<AnnoActionEvent<AnnoSaveResultType>> = saveResult
    fun getPageNumChangedFlow(): SharedFlow<AnnoActionEvent<WbPageChangedEvent>> = pageNumChanged

    /** Whether the whiteboard's page manager opens to save pages (else to view them). */
    fun getShowMultiPageFlow(): SharedFlow<AnnoActionEvent<Boolean>> = showMultiPage

    /** An instance's page callback asks to show all pages (to save them, or to view them). */
    fun onViewAllPages(event: AnnoActionEvent<Boolean>) {
        showMultiPage.tryEmit(event)
    }

    open fun onRecordStatusChange(confInstType: Int) {
        Logger4.d(TAG, "onRecordStatusChange confInstType=$confInstType")
    }

    open fun onAnnotationEvent(event: AnnoActionEvent<WbPageChangedEvent>) {
        pageNumChanged.tryEmit(event)
    }

    open fun onTextBoxEndEditing(event: AnnoActionEvent<Unit>) {
        Logger4.d(TAG, "onTextBoxEndEditing ${event.config}")
    }

    open fun onTextBoxBeginEditing(event: AnnoActionEvent<Unit>) {
        Logger4.d(TAG, "onTextBoxBeginEditing ${event.config}")
    }

    open fun onAnnoAction(event: AnnoActionEvent<ActionParams>) {
        permissionResult.tryEmit(event)
    }

    open fun notifyAction(event: AnnoActionEvent<AnnoSaveResultType>) {
        saveResult.tryEmit(event)
    }

    data class ActionParams(val requestType: AnnoSaveRequestType, val grantResult: Int)

    private companion object {
        const val TAG = "ContainerViewNotify"
    }
}
