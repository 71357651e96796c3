package us.zoom.proguard

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Stand-in for the SDK's service delegate (not in this tree): a property that looks up a module's
 * service within its session through the service proxy each time it is read. **Engine stand-in**:
 * the booking module is not here, so none is found.
 */
class ServiceDelegate<S : Any, T : Any>(private val session: KClass<S>, private val service: KClass<T>) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        Logger4.d("ServiceDelegate", "${property.name}: ${service.simpleName} in ${session.simpleName}, none registered")
        return null
    }
}
