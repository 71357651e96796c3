package us.zoom.proguard

/** Stand-in for the meeting SDK's call-out preview data source (not in this tree): the preview's source while being called. */
class CallOutAvPreviewDataSource : AvPreviewDataSource
