/*
 * Poll events come in as methods of one singleton. Each method first decodes its confInstBytes
 * into a ConfInstInfo2, then logs the call, then passes the decoded info and the remaining
 * arguments to each registered CmmPollApiObserver. All of this goes through one shared dispatcher,
 * which also holds the observers added via observe and removed via unobserve. If decoding returns
 * null, the event is dropped and nothing is logged or dispatched. The androidx @Keep annotation
 * keeps this object and its methods from being removed or renamed by code shrinking.
 */
package us.zoom.component.sdk.plugin.meetingpoll.sink

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.CmmPollApiObserver
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec

/**
 * Receives poll callbacks from native code and dispatches them to observers.
 */
@Keep
object CmmPollApiUISink : ObservableSink<CmmPollApiObserver> {

    /**
     * Log tag for every callback's Logger4 line. It differs from the name string given to the
     * dispatcher.
     */
    private const val TAG = "CmmPollApiUISink"

    /**
     * One dispatcher backs the four ObservableSink overrides and every callback below, so an
     * observer registered here receives every poll event this object forwards.
     */
    private val dispatcher = ZmSinkDispatcher<CmmPollApiObserver>("PollApiUISink")

    override fun observe(observer: CmmPollApiObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: CmmPollApiObserver) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObservers(block: (CmmPollApiObserver) -> Unit) {
        dispatcher.dispatchToObservers(block = block)
    }

    /**
     * Offered to callers for async delivery. The callbacks in this object all use the non-async
     * dispatchToObservers path instead.
     */
    override fun dispatchToObserversAsync(block: (CmmPollApiObserver) -> Unit) {
        dispatcher.dispatchToObserversAsync(block = block)
    }

    /**
     * 功能：获取投票文档已用时间回调
     *
     * @param pid         投票Id
     * @param elapsedTime 已用时间
     */
    fun OnGetPollingDocElapsedTime(confInstBytes: ByteArray, pid: String, elapsedTime: Long) {
        // Decoding comes before logging, so an undecodable payload leaves no log line for this
        // event.
        val ui = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnGetPollingDocElapsedTime called, pid=$pid, elapsedTime=$elapsedTime")
        // Observers get the decoded ConfInstInfo2 rather than the raw bytes. Each poll callback
        // forwards its arguments unchanged, except OnRequestUsersPollingResultReceived.
        dispatchToObservers {
            it.onGetPollingDocElapsedTime(ui, pid, elapsedTime)
        }
    }

    /**
     * 功能：操作投票结果
     *
     * @param cmd    操作类型
     * @param pollId 投票Id
     * @param ret    返回
     */
    fun OnPollingActionResult(confInstBytes: ByteArray, cmd: Int, pollId: String, ret: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnPollingActionResult called, cmd=$cmd, pollId=$pollId, ret=$ret")
        dispatchToObservers {
            it.onPollingActionResult(ui, cmd, pollId, ret)
        }
    }

    /**
     * 功能：文档接收完成回调
     */
    fun OnPollingDocReceived(confInstBytes: ByteArray) {
        val ui = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnPollingDocReceived called")
        dispatchToObservers {
            it.onPollingDocReceived(ui)
        }
    }

    /**
     * 功能：图片下载回调
     *
     * @param questionId 问题Id
     * @param url        图片下载url
     * @param path       文件下载路径
     */
    fun OnPollingImageDownloaded(confInstBytes: ByteArray, questionId: String, url: String, path: String) {
        val ui = decode(confInstBytes) ?: return
        // Only questionId is logged; url and path are passed to observers but not written to the
        // log.
        Logger4.log(TAG, "OnPollingImageDownloaded called, questionId=$questionId")
        dispatchToObservers {
            it.onPollingImageDownloaded(ui, questionId, url, path)
        }
    }

    /**
     * 功能：投票列表变更回调
     *
     * @param pollAddList    新增投票列表
     * @param pollDeleteList 删除投票列表
     */
    fun OnPollingListChanged(confInstBytes: ByteArray, pollAddList: List<String>, pollDeleteList: List<String>) {
        val ui = decode(confInstBytes) ?: return
        // Logs only the sizes of the two lists. For example, two added and none deleted logs
        // add=2, del=0.
        Logger4.log(TAG, "OnPollingListChanged called, add=${pollAddList.size}, del=${pollDeleteList.size}")
        dispatchToObservers {
            it.onPollingListChanged(ui, pollAddList, pollDeleteList)
        }
    }

    /**
     * 功能：投票结果更新回调
     */
    fun OnPollingResultUpdated(confInstBytes: ByteArray, pollId: String) {
        val ui = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnPollingResultUpdated called, pollId=$pollId")
        dispatchToObservers {
            it.onPollingResultUpdated(ui, pollId)
        }
    }

    /**
     * 功能：收到投票密钥回调
     */
    fun OnPollingSecretReceived(confInstBytes: ByteArray, pollingSecret: String) {
        val ui = decode(confInstBytes) ?: return
        // The log line records only that the event arrived; pollingSecret itself is not logged.
        Logger4.log(TAG, "OnPollingSecretReceived called")
        dispatchToObservers {
            it.onPollingSecretReceived(ui, pollingSecret)
        }
    }

    /**
     * 功能：客户端sdk投票状态变更回调
     */
    fun OnPollingStatusChanged(confInstBytes: ByteArray, pollState: Int, pollId: String) {
        val ui = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnPollingStatusChanged called, pollState=$pollState, pollId=$pollId")
        dispatchToObservers {
            it.onPollingStatusChanged(ui, pollState, pollId)
        }
    }

    /**
     * 功能：请求投票结果回调
     *
     * @param resultCount 结果数量
     * @param pollResult  投票结果
     */
    fun OnRequestPollingResult(confInstBytes: ByteArray, resultCount: Int, pollResult: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnRequestPollingResult called, resultCount=$resultCount, pollResult=$pollResult")
        dispatchToObservers {
            it.onRequestPollingResult(ui, resultCount, pollResult)
        }
    }

    /**
     * 功能：应用层收到sdk发出的投票回调。
     *
     * @param pollId  投票Id
     * @param success 非0表示成功
     */
    fun OnRequestUsersPollingResultReceived(confInstBytes: ByteArray, pollId: String, success: Int) {
        val ui = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnRequestUsersPollingResultReceived called, pollId=$pollId, success=$success")
        dispatchToObservers {
            // Converts the native int flag to a Boolean before dispatch: 0 becomes false, and any
            // other value, such as 1 or -1, becomes true.
            it.onRequestUsersPollingResultReceived(ui, pollId, success != 0)
        }
    }

    /**
     * Every callback depends on this wrapper. A null result from ConfInstInfoCodec.decode makes
     * the caller return before logging or dispatching.
     */
    private fun decode(data: ByteArray): ConfInstInfo2? {
        return ConfInstInfoCodec.decode(data)
    }
}
