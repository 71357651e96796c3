package us.zoom.proguard

/**
 * Stand-in for the share source's API, handed in by the app side (not in this tree), as IShareSourceMgr and
 * IShareSourceMgrHost names it: the command data source asks whether someone else shares in a conference
 * instance, which the engine would tell; an API that does not say answers no.
 */
interface ShareSourceApi {
    fun isOthersSharing(confInstType: Int): Boolean = false
}
