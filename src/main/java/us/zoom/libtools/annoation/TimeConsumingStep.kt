package us.zoom.libtools.annoation

/**
 * 耗时统计中间步骤打点
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class TimeConsumingStep(val value: String)
