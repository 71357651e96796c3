package us.zoom.proguard

/** Stand-in for the meeting SDK's call-out join-flow API (not in this tree): the preview data it offers. */
interface CallOutApi {
    val avPreviewDataSource: AvPreviewDataSource
}
