package us.zoom.proguard

/**
 * Stand-in for the share presenter's API, handed in by the app side through the manager's generator (not in this tree), as ISharePresenterMgr and ISharePresenterHost names it; no built caller
 * reads a member of it yet.
 */
interface ShareFeatureApi
