/*
 * Class annotation naming a data type as a KClass, readable through reflection at runtime.
 */
package us.zoom.annotation

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ZmDataInterest(val dataType: KClass<*>)
