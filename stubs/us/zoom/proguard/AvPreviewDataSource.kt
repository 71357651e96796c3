package us.zoom.proguard

/** Stand-in for the meeting SDK's audio/video preview data source (not in this tree): a type no caller here asks anything of. */
interface AvPreviewDataSource
