package us.zoom.proguard

/**
 * Stand-in for the share presenter manager's assembled dependencies (not in this tree), as ISharePresenterMgr,
 * ShareListenManager and ZmShareCommonMgr name it: the share config, the local-share API, the share's data and its sources' info.
 */
interface ShareDi {
    fun getConfig(): ShareConfig

    fun getLocalShareApi(): LocalShareApi

    fun shareDataSource(): ShareDataMgr

    fun getShareSourceInfoRepo(): ShareSourceInfoRepo

    /**
     * The share module's parts the share data sources ask, each over the engine's share (not here): no share is
     * listened to or sent, nobody else shares by screen or camera, no source is visible and no annotation setting
     * is synced; each request is logged.
     */
    fun getListenShareApi(): ListenShareApi = ListenShareApi

    fun getShareSourceApi(): ShareSourceApi = NoShareSourceApi

    fun getCameraShareApi(): CameraShareApi = CameraShareApi

    fun getSendShareApi(): SendShareApi = SendShareApi

    fun getAnnotationApi(): AnnotationApi = AnnotationApi

    fun shareSourceRepository(): SourceRepository = SourceRepository

    object ListenShareApi {
        fun stopListenShare() = Logger4.info("ShareDi", "[stopListenShare] no share listened to")
    }

    object NoShareSourceApi : ShareSourceApi

    object CameraShareApi {
        fun getActiveSourceId(): Long = 0L

        fun getSharingCount(sourceId: Long): Int = 0
    }

    object SendShareApi {
        fun updateShareChannel(option: ShareAudioOption, enabled: Boolean) =
            Logger4.info("ShareDi", "[updateShareChannel] $option:$enabled, no share sent")
    }

    object AnnotationApi {
        fun syncDisableAttendeeAnnotationForMySharedContentStatus(confInstType: Int) =
            Logger4.info("ShareDi", "[syncDisableAttendeeAnnotationForMySharedContentStatus] no share sent")
    }

    object SourceRepository {
        fun getSelfUserId(): Long = 0L

        fun getOtherVisibleShareSourceCount(selfUserId: Long): Int = 0
    }
}
