package us.zoom.proguard

/**
 * Stand-in for the share presenter's API, handed in by the app side through the manager's generator (not in this tree), as ISharePresenterMgr and ISharePresenterHost names it.
 * The share data source reports to its usage tracker and converts pictures through it; an API that hands in
 * neither gives null, and the data source then does without. The command and permission data sources ask its
 * share controller (the one the share-out manager's API hands out) and the conference's API (the SDK's).
 */
interface ShareFeatureApi {
    /** An API that hands in no controller of its own gets the engine's share port, which shares nothing. */
    fun shareController(): ShareController = ShareController()

    fun getConfApi(): ConfApi = ConfApi

    fun shareTracker(): ShareTracker? = null

    fun bitmapConverter(): BitmapConverter? = null
}
