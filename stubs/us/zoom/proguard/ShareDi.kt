package us.zoom.proguard

/**
 * Stand-in for the share presenter manager's assembled dependencies (not in this tree), as ISharePresenterMgr,
 * ShareListenManager and ZmShareCommonMgr name it: the share config and the local-share API.
 */
interface ShareDi {
    fun getConfig(): ShareConfig

    fun getLocalShareApi(): LocalShareApi
}
