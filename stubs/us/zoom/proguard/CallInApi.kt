package us.zoom.proguard

/** Stand-in for the meeting SDK's call-in join-flow API (not in this tree): the preview data it offers. */
interface CallInApi {
    val avPreviewDataSource: AvPreviewDataSource
}
