package us.zoom.proguard

/** Stand-in for the AAN apps' data source (not in this tree) that a meeting framework hands the AAN API. */
interface AanAppsDataResource {
    fun getRtmsApps(): List<AanApp>
    fun requestConfAppList(): Boolean
    fun requestConfAppLearnMoreLink(appId: String): Boolean
    fun canUserOperateRtmsAANState(): Boolean
    fun sendRtmsReqToHost(appList: MutableList<String>)
    fun changeRtmsAppAANState(ownerIndex: Long, appId: String, actionType: Int)
    fun rspToRtmsPermission(appIds: List<String>, ownerIndex: Long, isApproved: Boolean)
    fun getAanAppDetailUrl(appId: String): String
}
