/*
 * Source-only marker for fields and parameters; it is absent from compiled code.
 */
package us.zoom.zimmsg.teamchat.tab.def

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class TabNameRestrict
