/*
 * A singleton relay for channel-meeting events such as meeting lists, asset sharing, card button
 * visibility, member and status changes, and attendee search. Each public method logs its
 * arguments under TAG and then passes them unchanged to every ScheduleChannelMeetingUIObserver
 * through the wrapped ZmSinkDispatcher. Observers are registered and removed with observe and
 * unobserve, which also forward to that dispatcher. The two native declarations bind init and
 * uninit entry points in native code.
 */
package us.zoom.component.sdk.premeetingsdk.sink

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ScheduleChannelMeetingUIObserver

object ZmScheduleChannelMeetingUISink : ObservableSink<ScheduleChannelMeetingUIObserver> {

    private const val TAG = "ZmScheduleChannelMeetingUISink"

    private val delegate = ZmSinkDispatcher<ScheduleChannelMeetingUIObserver>("ZmScheduleChannelMeetingUISink")

    fun onChannelMeetingList(data: ByteArray, reqID: String?, sessionID: String?, hasMore: Boolean, errorCode: Int) {
        // Interpolating a ByteArray logs its type and identity hash, not its bytes, so the log
        // shows neither payload size nor content.
        Logger4.log(TAG, "onChannelMeetingList() called with: data = ${data}, reqID = ${reqID}, sessionID = ${sessionID}, hasMore = ${hasMore}, errorCode = ${errorCode}")
        // The receiver inside the lambda is the observer, so this forwards to the observer's
        // onChannelMeetingList with hasMore and errorCode untouched.
        dispatchToObservers {
            this.onChannelMeetingList(data, reqID, sessionID, hasMore, errorCode)
        }
    }

    fun onMeetingAssetsShareResult(content: ByteArray) {
        Logger4.log(TAG, "onMeetingAssetsShareResult() called with: content = ${content}")
        dispatchToObservers {
            this.onMeetingAssetsShareResult(content)
        }
    }

    fun onMeetingCardButtonVisibilityChanged(data: ByteArray?) {
        Logger4.log(TAG, "onMeetingCardButtonVisibilityChanged() called with: data = ${data}")
        dispatchToObservers {
            this.onMeetingCardButtonVisibilityChanged(data)
        }
    }

    fun onMeetingMemberChanged(event: ByteArray?) {
        Logger4.log(TAG, "onMeetingMemberChanged() called with: event = ${event}")
        dispatchToObservers {
            this.onMeetingMemberChanged(event)
        }
    }

    fun onMeetingStatusChanged(data: ByteArray?) {
        Logger4.log(TAG, "onMeetingStatusChanged() called with: data = ${data}")
        dispatchToObservers {
            this.onMeetingStatusChanged(data)
        }
    }

    fun onRequestShareMeetingAssets(content: ByteArray, reqId: String?, result: Boolean) {
        Logger4.log(TAG, "onRequestShareMeetingAssets() called with: content = ${content}, reqId = ${reqId}, result = ${result}")
        dispatchToObservers {
            this.onRequestShareMeetingAssets(content, reqId, result)
        }
    }

    /**
     * reqID may be null while content may not; both reach observers in the same order they arrive.
     */
    fun onSearchMeetingAttendeesV2(reqID: String?, content: ByteArray) {
        Logger4.log(TAG, "onSearchMeetingAttendeesV2() called with: reqID = ${reqID}, content = ${content}")
        dispatchToObservers {
            this.onSearchMeetingAttendeesV2(reqID, content)
        }
    }

    override fun observe(observer: ScheduleChannelMeetingUIObserver) = delegate.observe(observer)

    override fun unobserve(observer: ScheduleChannelMeetingUIObserver) = delegate.unobserve(observer)

    /**
     * All seven relay methods use this path; the async variant is exposed only for external
     * callers.
     */
    override fun dispatchToObservers(block: ScheduleChannelMeetingUIObserver.() -> Unit) = delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: ScheduleChannelMeetingUIObserver.() -> Unit) = delegate.dispatchToObserversAsync(block)

    private external fun nativeInit()

    /**
     * Paired with nativeInit as a JNI function implemented in native code.
     */
    private external fun nativeUninit()
}
