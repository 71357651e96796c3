/*
 * Manages the AI interpreter's lifecycle around an isInitialized flag. initialize() sets the flag
 * and launches a coroutine on mainScope that passes each status emitted by uiState.flow to
 * UiStateCollector. It then sets up the voice translation database tables and the interpreter API.
 * release() cancels that coroutine, releases di and uiState, and clears the flag. A repeated
 * initialize() or an unpaired release() only logs.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

import us.zoom.proguard.AiInterpreterDi
import us.zoom.proguard.AiInterpreterNotification
import us.zoom.proguard.AiInterpreterUiState
import us.zoom.proguard.Logger4

/**
 * Holds the AI interpreter's dependencies, notification and UI state, and forwards
 * UI state changes to the interpreter while initialized.
 */
class AiInterpreterMgrImpl(override val mainScope: CoroutineScope) : IAiInterpreterMgr,
    IAiInterpreterHost {
    companion object {
        private const val TAG = "AiInterpreterMgrImpl"
    }

    /**
     * The dependency container receives this manager as its constructor argument.
     */
    private val diLazy by lazy(mode = LazyThreadSafetyMode.NONE) { AiInterpreterDi(this) }
    override val di: AiInterpreterDi = diLazy

    private val notificationLazy by
        lazy(mode = LazyThreadSafetyMode.NONE) { AiInterpreterNotification() }
    override val notification: AiInterpreterNotification = notificationLazy

    private val uiStateLazy by
        lazy(mode = LazyThreadSafetyMode.NONE) { AiInterpreterUiState() }
    override val uiState: AiInterpreterUiState = uiStateLazy

    /**
     * Gates initialize and release, so each body runs only once per initialize/release cycle.
     */
    private var isInitialized: Boolean = false
    private var collectJob: Job? = null
    private fun startCollect() {
        Logger4.info(TAG, "[startCollect]")
        // Cancels any earlier job, so at most one collection of uiState.flow is kept in
        // collectJob.
        collectJob?.cancel()
        collectJob = mainScope.launch {
            uiState.flow.collect(UiStateCollector(this@AiInterpreterMgrImpl))
        }
    }

    private fun stopCollect() {
        Logger4.info(TAG, "[stopCollect]")
        collectJob?.cancel()
        collectJob = null
    }

    override fun initialize() {
        if (isInitialized) {
            Logger4.warn(TAG, "[initialize] already isInitialized")
            return
        }
        Logger4.info(TAG, "[initialize]")
        isInitialized = true
        startCollect()
        di.voiceTranslationSdkApi.initVoiceTranslationSdkDBTables()
        di.aiInterpreterApi.init()
    }

    override fun release() {
        if (isInitialized) {
            Logger4.info(TAG, "[release]")
            // The collector reads impl.di on every emission, so collection is cancelled before di
            // is released.
            stopCollect()
            di.release()
            uiState.release()
            isInitialized = false
        } else {
            // Releasing while not initialized changes no state.
            Logger4.error(TAG, "[release] not isInitialized")
        }
    }
}
