/*
 * Routes app-level calls to two parties: queries such as GetExtraRequestHeaderMap are answered by
 * the single injected ZmAppImpl through delegateToImpl, while events such as OnAppOpen are logged
 * and passed to registered ZmAppObserver instances through the dispatcher. Queries substitute an
 * empty result when the delegate yields null, so callers never receive null. Injection and
 * observation are managed separately, so observers can be registered whether or not an impl is
 * present.
 */
package us.zoom.component.sdk.zappsdk.sink.app

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.DataSink
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ZmAppImpl
import us.zoom.proguard.ZmAppObserver

@Keep
object ZmAppSink : ObservableSink<ZmAppObserver>,
    DataSink<ZmAppImpl> {

    private const val TAG = "ZmAppSink"

    private val implDelegate = ImplDelegate<ZmAppImpl>("ZmAppImpl")

    private val dispatcher = ZmSinkDispatcher<ZmAppObserver>(TAG)

    override fun inject(impl: ZmAppImpl) {
        implDelegate.inject(impl)
    }

    override fun observe(observer: ZmAppObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: ZmAppObserver) {
        dispatcher.unobserve(observer)
    }

    fun GetExtraRequestHeaderMap(wvGUID: String): Array<String> {
        Logger4.info(TAG, "GetExtraRequestHeaderMap called, wvGUID=$wvGUID")

        // The lambda runs with the injected impl as receiver; a null result from delegateToImpl
        // falls through to the empty array after the elvis operator.
        val appendHeaderMap = delegateToImpl {
            val map = getExtraRequestHeaderMap(wvGUID)
            // Flatten the header map into [key1, value1, key2, value2, ...]
            val headerKVArray = mutableListOf<String>()
            // Each entry adds two elements, so a map of "Accept" to "x" and "Lang" to "en" becomes
            // ["Accept", "x", "Lang", "en"] with size 4; an empty map yields an empty array.
            map.forEach { (key, value) ->
                headerKVArray.addAll(listOf(key, value))
            }
            return@delegateToImpl headerKVArray.toTypedArray()
        } ?:arrayOf()

        Logger4.info(TAG, "GetExtraRequestHeaderMap default implementation, ret size=${appendHeaderMap.size}")
        return appendHeaderMap
    }

    fun OnAppOpen(wvGUID: String, openResult: ByteArray) {
        Logger4.info(TAG, "OnAppOpen called, wvGUID=$wvGUID")
        // Events use the non-async dispatch path, and the lambda is invoked with each observer as
        // its receiver.
        dispatchToObservers {
            onAppOpen(wvGUID, openResult)
        }
    }

    fun OnChatAppStatusChange(wvGUID: String, appId: String, action: Int) {
        Logger4.info(TAG, "OnChatAppStatusChange called, wvGUID=$wvGUID, appId=$appId, action=$action")
        dispatchToObservers {
            onChatAppStatusChange(wvGUID, appId, action)
        }
    }

    fun OnProductTokenExpired(wvGUID: String, type: Int) {
        Logger4.info(TAG, "OnProductTokenExpired called, wvGUID=$wvGUID, type=$type")
        dispatchToObservers {
            onProductTokenExpired(wvGUID, type)
        }
    }

    override fun <R : Any> delegateToImpl(block: ZmAppImpl.() -> R) : R? {
        return implDelegate.delegateToImpl(block)
    }

    override fun dispatchToObservers(block: ZmAppObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: ZmAppObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    override fun uninject() {
        implDelegate.uninject()
    }
}
