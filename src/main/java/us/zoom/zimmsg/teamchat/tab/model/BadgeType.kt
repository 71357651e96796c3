/*
 * Declares a marker annotation that is kept only in source and is allowed on functions and fields.
 */
package us.zoom.zimmsg.teamchat.tab.model

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
annotation class BadgeType
