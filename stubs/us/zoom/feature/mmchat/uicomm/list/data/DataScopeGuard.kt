package us.zoom.feature.mmchat.uicomm.list.data

/** Stand-in for the list framework's marker (not in this tree) on a page's data load strategy. */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class DataScopeGuard
