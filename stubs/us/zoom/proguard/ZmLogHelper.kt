package us.zoom.proguard

import com.belrozo.videobox.confapp.videoeffects.ZmConfVideoEffectsAPI
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

/**
 * Stand-in for the video-effect pages' shared helper (not in this tree), as these callers reach it: its
 * log, and the video-effect settings the engine keeps. The engine is not here (see README): the
 * settings and the local video's render are kept for the running app only. The module's pages wait out of this build
 * (see README), so its page factory makes none.
 */
object ZmLogHelper {
    private val config = VideoEffectsConfig()

    @JvmStatic
    fun d(tag: String, message: String) = Logger4.d(tag, message)

    @JvmStatic
    fun getConfig(): VideoEffectsConfig = config

    /** The render handle of the local video device that is running (0: none). */
    var renderInfo: Long = 0L
        private set

    /** Told which render the local video device now runs on (the effects apply to it); the flag is kept with it. */
    @JvmStatic
    fun updateRenderInfo(renderInfo: Long, flag: Boolean) {
        this.renderInfo = renderInfo
        Logger4.d("ZmLogHelper", "updateRenderInfo render=$renderInfo flag=$flag")
    }

    /** Re-applies the kept effect settings to the current render; with no engine there is none to apply to. */
    @JvmStatic
    fun refresh() {
        Logger4.d("ZmLogHelper", "refresh render=$renderInfo")
    }

    /** The conference side's API that the module was handed, while the module is set up. */
    private var api: Any? = null

    /** Hands the module the conference side's API that it calls into. */
    @JvmStatic
    fun registerApi(api: Any) {
        this.api = api
    }

    /** The conference side's API the module was handed (the screen clears the AI background resources through it), while set up. */
    @JvmStatic
    fun getsImp(): ZmConfVideoEffectsAPI? = api as? ZmConfVideoEffectsAPI

    /** The module's page factory: the page the video-effects screen shows for its host; the module's pages are not in this build, so none. */
    @JvmStatic
    fun createPage(host: ZmPageHost): ZmAbsComposePage? = null

    @JvmStatic
    fun initModule() {
        Logger4.d("ZmLogHelper", "initModule api=${api != null}")
    }

    /** The module's listener for the conference's video-effects events: the module's pages are not in this build, so none. */
    @JvmStatic
    fun getVideoEffectsListener(): IVideoEffectsListener? = null

    @JvmStatic
    fun releaseModule() {
        api = null
        Logger4.d("ZmLogHelper", "releaseModule")
    }

    /** Opens the module's main page at a feature; its pages are not in this build, so the request is logged. */
    @JvmStatic
    fun showMainUI(activity: android.app.Activity?, featureTag: String) {
        Logger4.i("ZmLogHelper", "showMainUI feature=$featureTag: no video-effects page here")
    }

    class VideoEffectsConfig {
        private val faceEffectConfig = FaceEffectConfig()

        fun getFaceEffectConfig(): FaceEffectConfig = faceEffectConfig
    }

    /** The user's answer to the facial-biometric consent: null until asked. */
    class FaceEffectConfig {
        var faceEffectConsent: Boolean? = null
            private set

        fun setFaceEffectConsent(consent: Boolean) {
            faceEffectConsent = consent
        }
    }
}
