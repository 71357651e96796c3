/*
 * Source-only marker annotation that compiled classes do not keep.
 */
package us.zoom.android.spi.core

@Retention(AnnotationRetention.SOURCE)
annotation class LifecycleDef
