package us.zoom.proguard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit

/**
 * Stand-in for the meeting SDK's share-feature injector (not in this tree): its container hands
 * out the handler that passes the frames of a shared view to the engine's share. The engine is not
 * here (see README), so the handler only logs what it is given.
 */
object ConfInjector {
    val di = Container()

    class Container {
        private val captureHandler = ShareOutCaptureHandler()
        val urlActionHelper = UrlActionHelper()

        fun shareOutCaptureHandler(): ShareOutCaptureHandler = captureHandler

        fun getShareModeHandler(): ShareModeHandler = shareModeHandler

        fun getShareController(): ShareController = shareController

        private val shareSessionApi = ShareSessionApi()

        fun getShareSessionApi(): ShareSessionApi = shareSessionApi

        private val shareModeHandler = ShareModeHandler()
        private val shareController = ShareController()
        private val shareRepository = ShareLabelDi.ShareRepository()

        /** The meeting's shares as the engine reports them: none without it. */
        fun shareRepository(): ShareLabelDi.ShareRepository = shareRepository

        private val shareCapability = ShareCapability()
        private val shareHelper = ShareHelper()
        private val shareModule = ShareModule()

        fun getShareCapability(): ShareCapability = shareCapability

        fun getShareHelper(): ShareHelper = shareHelper

        fun getShareModule(): ShareModule = shareModule
    }

    /** Whether this device can share its screen: the system's screen capture (media projection) is there. */
    class ShareCapability {
        fun canShareScreen(): Boolean =
            AppContextProvider.getAppContext().getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE) != null
    }

    /** Readies a share before it starts; the engine that would share is not here, so it is logged. */
    class ShareHelper {
        fun prepareShare() {
            Logger4.info(TAG, "[prepareShare] no engine")
        }
    }

    /** The engine's share module: with no engine no screen share starts, and the request is logged. */
    class ShareModule {
        private val shareApi = ShareApi()
        private val annotateManager = AnnotateManager()

        fun getShareApi(): ShareApi = shareApi

        fun getAnnotateManager(): AnnotateManager = annotateManager

        fun stopShare() {
            Logger4.info(TAG, "[stopShare] no share running")
        }

        class ShareApi {
            fun startShareScreen(confInstInfo: ConfInstInfo2, isPrivate: Boolean) {
                Logger4.info(TAG, "[startShareScreen] instance ${confInstInfo.confInstType}, private=$isPrivate: no engine")
            }
        }
    }

    /** The share feature's UI state: the share shown, none while nothing is shared. */
    val uiState = UiState()

    class UiState {
        private val shareInfo = MutableStateFlow<ShareInfoProvider.ShareInfo?>(null)

        fun shareInfoState(): StateFlow<ShareInfoProvider.ShareInfo?> = shareInfo

        private val commands = MutableSharedFlow<ShareCommands>()

        /** The share commands as the share module posts them: none without a share session. */
        fun commands(): SharedFlow<ShareCommands> = commands
    }

    /** Takes the user's choice between sharing the entire screen and one app; no engine shares either. */
    class ShareModeHandler {
        fun onModeSelected(entireScreen: Boolean) {
            Logger4.info(TAG, "[onModeSelected] entireScreen=$entireScreen, no engine to share")
        }
    }

    /** Starts and stops this device's share sound in the share session; with no engine neither runs, so each is logged. */
    class ShareSessionApi {
        fun startSharing() {
            Logger4.info(TAG, "[startSharing] no engine")
        }

        fun stopSharing() {
            Logger4.info(TAG, "[stopSharing] no share running")
        }
    }

    /** Whether this device shares, and stops its share; with no engine, no share runs. */
    class ShareController {
        /** The running share's annotation session; with no engine, no share runs. */
        fun getSessionHandler(): SessionHandler? = null

        /** What a share's annotation session is told: others' annotation disabled or not, the share's settings changed. */
        interface SessionHandler {
            fun onDisableOthers(event: AnnoActionEvent<Boolean>)

            fun onSettingChanged(event: AnnoActionEvent<Unit>)
        }

        /** Whether this device shares in the given meeting instance: with no engine, it does not. */
        fun isSharing(confInstInfo: ConfInstInfo2): Boolean = false

        fun stopShare(first: Boolean, second: Boolean) {
            Logger4.info(TAG, "[stopShare] $first, $second: no share running")
        }
    }

    class ShareOutCaptureHandler {
        fun onFrameCaptured(bitmap: Bitmap) {
            Logger4.info(TAG, "[onFrameCaptured] ${bitmap.width}x${bitmap.height}, no engine to share it")
        }

        fun onCapturePaused() {
            Logger4.info(TAG, "[onCapturePaused]")
        }

        fun onCaptureResumed() {
            Logger4.info(TAG, "[onCaptureResumed]")
        }
    }

    /** Opens an address that a meeting's message or dialog offers, in the browser. */
    class UrlActionHelper {
        fun openUrl(url: String?) {
            if (url.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                AppContextProvider.getAppContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger4.info(TAG, "[openUrl] no app opens $url")
            }
        }

        /** Drops the choice of an address; nothing is kept pending here. */
        fun cancel() {
            Logger4.info(TAG, "[cancel]")
        }
    }

    /** The share feature's API as the engine answers it: its camera renderer is [CameraRenderer]. */
    @JvmStatic
    fun getApi(): Api = Api

    object Api {
        fun cameraRenderer(): CameraRenderer = CameraRenderer
    }

    /**
     * The engine's camera renderer, which draws the shared camera: with no engine its unit is the
     * empty one, it has no renderer session, and no camera starts, stops or takes an action.
     */
    object CameraRenderer {
        fun createDrawingUnit(): ZmAbsRendererUnit = EmptyRendererUnit()

        fun createKeyRendererDelegate(): KeySession = EmptyKeyRendererDelegate()

        fun startRunning(unit: ZmAbsRendererUnit, cameraId: String): Boolean {
            Logger4.info(TAG, "[startRunning] ${unit.id} on camera $cameraId: no engine")
            return false
        }

        fun stopRunning(unit: ZmAbsRendererUnit): Boolean = false

        fun performAction(unit: ZmAbsRendererUnit, action: Int): Boolean = false
    }

    private const val TAG = "ConfInjector"
}
