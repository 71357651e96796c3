/*
 * Answers webview queries and relays blocks to observers, using the same split as the other sinks:
 * GetWebviewVersionInUse is resolved by the injected ZmAppWebviewImpl, while ZmAppWebviewObserver
 * instances are reached through the dispatcher. inject and uninject change which impl answers
 * later queries, and observe and unobserve change which observers receive dispatched blocks. The
 * two halves share no state beyond living in one singleton.
 */
package us.zoom.component.sdk.zappsdk.sink.webview

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.DataSink
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ZmAppWebviewImpl
import us.zoom.proguard.ZmAppWebviewObserver

@Keep
object ZmAppWebviewSink : ObservableSink<ZmAppWebviewObserver>,
    DataSink<ZmAppWebviewImpl> {

    private const val TAG = "ZmAppWebviewSink"

    private val implDelegate = ImplDelegate<ZmAppWebviewImpl>("ZmAppWebviewImpl")

    private val dispatcher = ZmSinkDispatcher<ZmAppWebviewObserver>(TAG)

    override fun inject(impl: ZmAppWebviewImpl) {
        implDelegate.inject(impl)
    }

    override fun observe(observer: ZmAppWebviewObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: ZmAppWebviewObserver) {
        dispatcher.unobserve(observer)
    }

    fun GetWebviewVersionInUse(webviewId: String, runningEnv: Int): String {
        Logger4.info(TAG, "GetWebviewVersionInUse called, webviewId=$webviewId, runningEnv=$runningEnv")
        // A null from delegateToImpl is logged as it is and then turned into an empty string, so
        // the return type stays non-null.
        val version = delegateToImpl {
            getWebviewVersionInUse(webviewId, runningEnv)
        }
        Logger4.info(TAG, "GetWebviewVersionInUse default implementation, ret=$version")
        return version ?: ""
    }

    override fun <R: Any> delegateToImpl(block: ZmAppWebviewImpl.() -> R) : R? {
        return implDelegate.delegateToImpl(block)
    }

    override fun dispatchToObservers(block: ZmAppWebviewObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: ZmAppWebviewObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    override fun uninject() {
        implDelegate.uninject()
    }
}
