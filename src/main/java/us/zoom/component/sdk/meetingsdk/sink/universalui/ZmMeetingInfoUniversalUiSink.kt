/*
 * Delivers meeting-info updates to MeetingInfoUniversalUiEvent observers. Each of the seven entry
 * methods takes serialized bytes, decodes them with ConfInstInfoCodec and, only when the result is
 * non-null, logs the ConfInstInfo2 and passes it to the observer method of the same name. A null
 * decode drops the event with no log entry. Observers register through observe and unobserve on
 * the single dispatcher.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingInfoUniversalUiEvent
import us.zoom.proguard.ObservableSink

@Keep
object ZmMeetingInfoUniversalUiSink : ObservableSink<MeetingInfoUniversalUiEvent> {

    private const val TAG = "ZmMeetingInfoUniversalUiSink"

    private val dispatcher = ZmSinkDispatcher<MeetingInfoUniversalUiEvent>(
        "ZmMeetingInfoUniversalUiSink"
    )

    override fun observe(observer: MeetingInfoUniversalUiEvent) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: MeetingInfoUniversalUiEvent) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObserversAsync(block: MeetingInfoUniversalUiEvent.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    override fun dispatchToObservers(block: MeetingInfoUniversalUiEvent.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    /**
     * All seven entry methods go through this wrapper, so any change to decoding reaches every
     * update type at once.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo2? {
        return ConfInstInfoCodec.decode(bytes)
    }

    fun onUpdateMeetingConnectionInfo(confInstBytes: ByteArray) {
        // ?.apply makes the decoded info this for the log line and skips both logging and dispatch
        // when decode returns null.
        decode(confInstBytes)?.apply {
            Logger4.log(TAG, "[onUpdateMeetingConnectionInfo] confInstInfo=$this")
            dispatchToObservers {
                // this@apply is needed here: inside the block, this is the observer, not the
                // decoded ConfInstInfo2.
                onUpdateMeetingConnectionInfo(this@apply)
            }
        }
    }

    fun onUpdateMeetingEncryptionInfo(confInstBytes: ByteArray) {
        decode(confInstBytes)?.apply {
            Logger4.log(TAG, "[onUpdateMeetingEncryptionInfo] confInstInfo=$this")
            dispatchToObservers {
                onUpdateMeetingEncryptionInfo(this@apply)
            }
        }
    }

    fun onUpdateMeetingInfo(confInstBytes: ByteArray) {
        decode(confInstBytes)?.apply {
            Logger4.log(TAG, "[onUpdateMeetingInfo] confInstInfo=$this")
            dispatchToObservers {
                onUpdateMeetingInfo(this@apply)
            }
        }
    }

    fun onUpdateMeetingInfoBtns(confInstBytes: ByteArray) {
        decode(confInstBytes)?.apply {
            Logger4.log(TAG, "[onUpdateMeetingInfoBtns] confInstInfo=$this")
            dispatchToObservers {
                onUpdateMeetingInfoBtns(this@apply)
            }
        }
    }

    fun onUpdateMeetingUnencryptionDetailInfo(confInstBytes: ByteArray) {
        decode(confInstBytes)?.apply {
            Logger4.log(TAG, "[onUpdateMeetingUnencryptionDetailInfo] confInstInfo=$this")
            dispatchToObservers {
                onUpdateMeetingUnencryptionDetailInfo(this@apply)
            }
        }
    }

    /**
     * This follows the same decode, log and dispatch pattern as the methods above; a new update
     * type would need the same this@apply label.
     */
    fun onUpdateMeetingEncryptionDetailInfo(confInstBytes: ByteArray) {
        decode(confInstBytes)?.apply {
            Logger4.log(TAG, "[onUpdateMeetingEncryptionDetailInfo] confInstInfo=$this")
            dispatchToObservers {
                onUpdateMeetingEncryptionDetailInfo(this@apply)
            }
        }
    }

    /**
     * This is the last of the seven entry points, and a null decode drops it silently just like
     * the others.
     */
    fun onUpdateMeetingDeepfakeDetectionInfo(confInstBytes: ByteArray) {
        decode(confInstBytes)?.apply {
            Logger4.log(TAG, "[onUpdateMeetingDeepfakeDetectionInfo] confInstInfo=$this")
            dispatchToObservers {
                onUpdateMeetingDeepfakeDetectionInfo(this@apply)
            }
        }
    }
}
