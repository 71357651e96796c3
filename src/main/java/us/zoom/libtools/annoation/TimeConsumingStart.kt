package us.zoom.libtools.annoation

/**
 * 耗时统计开始打点
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class TimeConsumingStart(val value: String)
