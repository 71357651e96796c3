/*
 * Marker annotation with SOURCE retention, so it is absent from compiled classes.
 */
package us.zoom.zphone.zpbx.ui.coverview.summary

@Retention(AnnotationRetention.SOURCE)
annotation class SummaryWebViewTypeDef
