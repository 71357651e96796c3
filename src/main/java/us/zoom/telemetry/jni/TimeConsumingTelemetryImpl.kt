/*
 * Turns timing chains into protobuf bytes and hands them to a native call. While telemetry or the
 * native library is not ready, it holds them in a bounded, thread-safe queue. trackChain drops a
 * chain when performance telemetry is off, sends it at once when telemetry is enabled and the
 * library is loaded, and caches it otherwise. init and flushChains later empty the cache in
 * arrival order through the same native call, or discard it when performance telemetry is off. The
 * queue is the only state these paths share.
 */
package us.zoom.telemetry.jni

import com.belrozo.videobox.ptapp.PTAppProtos
import us.zoom.android.spi.core.annotation.ObjectProvider
import us.zoom.proguard.InitOptions
import us.zoom.proguard.Logger4
import us.zoom.proguard.TelemetryHandler
import us.zoom.proguard.TimeConsumingChain
import us.zoom.proguard.TimeConsumingNode
import java.util.concurrent.ConcurrentLinkedQueue

@ObjectProvider(value = "mainboardInited", lifecycle = 2)
class TimeConsumingTelemetryImpl : TelemetryHandler {

    companion object {
        private const val MAX_QUEUE_LENGTH = 100
    }

    private val pendingChains = ConcurrentLinkedQueue<ByteArray>()

    override fun init(initOptions: InitOptions) {
        flushChains()
    }

    override fun trackChain(chain: TimeConsumingChain) {
        val telemetryHelper = TelemetryHelper.getInstance()
        if (!telemetryHelper.isPerformanceTelemetryOn()) {
            Logger4.info("TimeConsuming", "trackingTimeConsumingChain skipped: performance telemetry disabled")
            return
        }

        // Serializing before the readiness check means cached entries already hold the final
        // bytes, and a flush only forwards them.
        val data = buildChainProto(chain).toByteArray()
        if (telemetryHelper.isTelemetryEnabled() && telemetryHelper.isLibraryLoaded()) {
            Logger4.info("TimeConsuming", "trackingTimeConsumingChain: $chain")
            trackingTimeConsumingChainImpl(data)
        } else {
            cachePayload(data)
        }
    }

    override fun flushChains(): Int {
        var flushedCount = 0
        Logger4.info("TimeConsuming", "flushChains")
        val telemetryHelper = TelemetryHelper.getInstance()
        // Returns before touching the queue, so cached payloads stay for a later flush.
        if (!telemetryHelper.isTelemetryEnabled() || !telemetryHelper.isLibraryLoaded()) {
            Logger4.error(
                "TimeConsuming",
                "flushChains failed: isTelemetryEnabled: ${telemetryHelper.isTelemetryEnabled()}, isLibraryLoaded:${telemetryHelper.isLibraryLoaded()} "
            )
            return 0
        }
        if (!telemetryHelper.isPerformanceTelemetryOn()) {
            // Here the cached payloads are discarded rather than kept. Their count is only logged,
            // and the method reports 0.
            val droppedCount = drainCache()
            Logger4.info("TimeConsuming", "flushChains skipped: performance telemetry disabled, dropped $droppedCount cached payload(s)")
            return 0
        }
        while (true) {
            // poll removes the entry before the native call, so a payload whose call throws is
            // lost and the loop stops. For example, with 5 queued and the third failing, it
            // returns 2 and 2 stay queued.
            val data = pendingChains.poll() ?: break
            try {
                trackingTimeConsumingChainImpl(data)
                flushedCount++
            } catch (error: UnsatisfiedLinkError) {
                Logger4.error("TimeConsuming", "flushCachedTimeConsumingChains: native call failed", error)
                break
            }
        }
        return flushedCount
    }

    private fun drainCache(): Int {
        var droppedCount = 0
        while (pendingChains.poll() != null) {
            droppedCount++
        }
        return droppedCount
    }

    // Keeps at most MAX_QUEUE_LENGTH payloads, dropping the oldest ones first.
    fun cachePayload(data: ByteArray) {
        // At 100 queued, one oldest entry is polled, so the new offer leaves 100.
        while (pendingChains.size >= MAX_QUEUE_LENGTH) {
            pendingChains.poll()
        }
        pendingChains.offer(data)
    }

    external fun trackingTimeConsumingChainImpl(data: ByteArray): Boolean

    /**
     * The nodes are added in the same order as chain.nodes.
     */
    fun buildChainProto(chain: TimeConsumingChain): PTAppProtos.TimeConsumingChain =
        PTAppProtos.TimeConsumingChain.newBuilder()
            .setChainName(chain.chainName)
            .setStart(chain.start)
            .setEnd(chain.end)
            .setProcessName(chain.processName)
            .addAllNodes(chain.nodes.map { buildNodeProto(it) })
            .build()


    fun buildNodeProto(node: TimeConsumingNode): PTAppProtos.TimeConsumingNode =
        PTAppProtos.TimeConsumingNode.newBuilder()
            .setNodeName(node.nodeName)
            .setStart(node.start)
            .setEnd(node.end)
            .build()
}
