package us.zoom.proguard

/**
 * Stand-in for the share source's API, handed in by the app side (not in this tree), as IShareSourceMgr and IShareSourceMgrHost names it; no built caller
 * reads a member of it yet.
 */
interface ShareSourceApi
