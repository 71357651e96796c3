package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.feature.scene.sharecommon.ShareBaseApi

/**
 * Stand-in for the meeting's share module manager (not in this tree; the engine behind it is
 * not here), with the members its built callers use: the instance, its assembled dependencies, and the scope and
 * base API that ZmShareCommonMgr hands it while the share runs.
 */
object ShareListenManager {
    val instance: ShareListenManager
        get() = this

    private val localShareApi = LocalShareApi()

    private val shareDataMgr = ShareDataMgr()

    private val shareSourceInfoRepo = ShareSourceInfoRepo()

    /** With no meeting engine, nothing is being shared, so the share config is off and offers no audio options. */
    val di: ShareDi = object : ShareDi {
        override fun getConfig(): ShareConfig = object : ShareConfig {
            override fun isEnabled(): Boolean = false

            override fun getAudioShareOptions(isSubConf: Boolean): AudioShareOptions? = null

            override fun isComputerSoundEnabled(options: AudioShareOptions, isSubConf: Boolean): Boolean = false
        }

        override fun getLocalShareApi(): LocalShareApi = localShareApi

        override fun shareDataSource(): ShareDataMgr = shareDataMgr

        override fun getShareSourceInfoRepo(): ShareSourceInfoRepo = shareSourceInfoRepo
    }

    /** The scope the share module runs in and the factory of its base API, held while initialised. */
    private var scope: CoroutineScope? = null

    private var baseApiFactory: (() -> ShareBaseApi)? = null

    fun initialize(scope: CoroutineScope, baseApiFactory: () -> ShareBaseApi) {
        this.scope = scope
        this.baseApiFactory = baseApiFactory
    }

    fun release() {
        scope = null
        baseApiFactory = null
    }
}
