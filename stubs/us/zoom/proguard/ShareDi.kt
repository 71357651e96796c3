package us.zoom.proguard

/**
 * Stand-in for the share presenter manager's assembled dependencies (not in this tree), as ISharePresenterMgr and
 * ShareListenManager name it: the share config.
 */
interface ShareDi {
    fun getConfig(): ShareConfig
}
