package us.zoom.proguard

/**
 * Stand-in for the share presenter's API, handed in by the app side through the manager's generator (not in this tree), as ISharePresenterMgr and ISharePresenterHost names it.
 * The share data source reports to its usage tracker and converts pictures through it; an API that hands in
 * neither gives null, and the data source then does without.
 */
interface ShareFeatureApi {
    fun shareTracker(): ShareTracker? = null

    fun bitmapConverter(): BitmapConverter? = null
}
