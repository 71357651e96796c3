/*
 * Pairs one ZmAppServiceUIImpl slot with registered ZmAppServiceUIObserver listeners and has no
 * domain methods of its own: each member forwards straight to implDelegate or to dispatcher.
 * Callers send work to the impl with delegateToImpl, which yields null when no result comes back,
 * and broadcast to observers with either dispatch variant.
 */
package us.zoom.component.sdk.zappsdk.sink.service

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.DataSink
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ZmAppServiceUIImpl
import us.zoom.proguard.ZmAppServiceUIObserver

@Keep
object ZmAppServiceUISink : ObservableSink<ZmAppServiceUIObserver>,
    DataSink<ZmAppServiceUIImpl> {
    private const val TAG = "ZmAppServiceUISink"

    private val implDelegate = ImplDelegate<ZmAppServiceUIImpl>("ZmAppServiceUIImpl")

    private val dispatcher = ZmSinkDispatcher<ZmAppServiceUIObserver>(TAG)

    override fun inject(impl: ZmAppServiceUIImpl) {
        implDelegate.inject(impl)
    }

    override fun observe(observer: ZmAppServiceUIObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: ZmAppServiceUIObserver) {
        dispatcher.unobserve(observer)
    }

    /**
     * The R : Any bound keeps the block from returning null, so a null return here can only mean
     * no result came from the impl.
     */
    override fun <R: Any> delegateToImpl(block: ZmAppServiceUIImpl.() -> R) : R? {
        return implDelegate.delegateToImpl(block)
    }

    override fun dispatchToObservers(block: ZmAppServiceUIObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: ZmAppServiceUIObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    override fun uninject() {
        implDelegate.uninject()
    }
}
