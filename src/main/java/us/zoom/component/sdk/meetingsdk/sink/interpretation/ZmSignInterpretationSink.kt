/*
 * Follows the decode, log and dispatch order used by ZmInterpretationSink, here for sign-language
 * interpretation events delivered to SignInterpretationObserver instances. Each event method turns
 * the conference bytes into a ConfInstInfo2, returns early if that fails, logs, and then
 * dispatches through this object's own ZmSinkDispatcher. Its observers are therefore kept apart
 * from those of ZmInterpretationSink.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.SignInterpretationObserver

@Keep
internal object ZmSignInterpretationSink : ObservableSink<SignInterpretationObserver> {
    private const val TAG = "ZmSignInterpretationSink"

    /**
     * This dispatcher is separate from the one in ZmInterpretationSink, so registering here does
     * not subscribe an observer to the other sink's events.
     */
    private val dispatcher =
        ZmSinkDispatcher<SignInterpretationObserver>("SignInterpretationSink")

    override fun observe(observer: SignInterpretationObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: SignInterpretationObserver) {
        dispatcher.unobserve(observer)
    }

    private fun decode(bytes: ByteArray): ConfInstInfo2? = ConfInstInfoCodec.decode(bytes)

    @Suppress("unused")
    fun OnSignLanguageInterpretationStatusChange(
        confInstBytes: ByteArray,
        oldStatus: Int,
        newStatus: Int
    ) {
        // oldStatus and newStatus pass through as raw Ints, so observers get both sides of the
        // transition without any mapping here.
        val confInstInfo = decode(confInstBytes)
            ?: return

        Logger4.log(
            TAG,
            "OnSignLanguageInterpretationStatusChange called, " +
                    "confInstInfo=" +
                    confInstInfo +
                    ", oldStatus=" +
                    oldStatus +
                    ", newStatus=" +
                    newStatus
        )

        dispatchToObservers {
            onSignLanguageInterpretationStatusChange(confInstInfo, oldStatus, newStatus)
        }
    }

    @Suppress("unused")
    fun OnBatchSignLanguageInterpreterUserStatusChanged(
        confInstBytes: ByteArray,
        userIDArray: LongArray,
        optionsArray: LongArray
    ) {
        val confInstInfo = decode(confInstBytes)
            ?: return

        // Only confInstInfo is logged here, and the two arrays go to observers without being
        // logged.
        Logger4.log(
            TAG,
            "OnBatchSignLanguageInterpreterUserStatusChanged called, " +
                    "confInstInfo=" +
                    confInstInfo
        )

        // Both arrays are forwarded as the same instances, with no check that their lengths match.
        dispatchToObservers {
            onBatchSignLanguageInterpreterUserStatusChanged(
                confInstInfo,
                userIDArray,
                optionsArray
            )
        }
    }

    @Suppress("unused")
    fun OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(
        confInstBytes: ByteArray,
        userIDArray: LongArray,
        isAllowTalkArray: BooleanArray
    ) {
        val confInstInfo = decode(confInstBytes)
            ?: return

        Logger4.log(
            TAG,
            "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged called, " +
                    "confInstInfo=" +
                    confInstInfo
        )

        // As above, userIDArray and isAllowTalkArray reach observers unchecked and uncopied, so an
        // observer that changes them also changes what later observers see.
        dispatchToObservers {
            onBatchSignLanguageInterpreterAllowedToTalkStatusChanged(
                confInstInfo,
                userIDArray,
                isAllowTalkArray
            )
        }
    }

    /**
     * All three event methods call this variant, and none of them uses dispatchToObserversAsync.
     */
    override fun dispatchToObservers(block: SignInterpretationObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: SignInterpretationObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }
}
