package us.zoom.proguard

/** Stand-in for the meeting SDK's call-in preview data source (not in this tree): the preview's source while calling in. */
class CallInAvPreviewDataSource : AvPreviewDataSource
