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
}
