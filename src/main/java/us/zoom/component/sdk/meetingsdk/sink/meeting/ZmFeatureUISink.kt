/*
 * Decodes feature-switch and feature-lifecycle events and passes them on to FeatureUiCallback
 * observers held by one shared dispatcher. Each handler first turns the conference-instance bytes
 * into a ConfInstInfo2 and returns early if that fails, so such events are neither logged nor
 * dispatched. It then logs the call and dispatches. Room, detail and result payloads stay as raw
 * byte arrays for the observers to interpret. The begin-switch event is the exception to the
 * inline-lambda pattern: it builds a ParentFragmentViewCreator holding all four values and casts
 * it to the listener function type.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import us.zoom.android.navigation.ParentFragmentViewCreator
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.FeatureUiCallback
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmFeatureUISink : ObservableSink<FeatureUiCallback> {
    private const val TAG = "ZmFeatureUISink"
    /**
     * This is the single dispatcher for the process-wide singleton; observe, unobserve and both
     * dispatch methods all use it.
     */
    private val dispatcher = ZmSinkDispatcher<FeatureUiCallback>("FeatureUISink")

    override fun observe(observer: FeatureUiCallback) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: FeatureUiCallback) {
        dispatcher.unobserve(observer)
    }

    // Returns null when the bytes cannot be decoded; such events are dropped.
    private fun decode(data: ByteArray): ConfInstInfo2? {
        return ConfInstInfoCodec.decode(data)
    }

    /**
     * Only confInstBytes is decoded, while the new-room, old-room and details arrays are forwarded
     * untouched. The parameter name swithDetailsBytes is used as it stands throughout.
     */
    fun OnBeginSwitchFeature(
        confInstBytes: ByteArray,
        newRoomBytes: ByteArray,
        oldRoomBytes: ByteArray,
        swithDetailsBytes: ByteArray
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnBeginSwitchFeature called, confInstInfo=$confInstInfo"
        )
        // The cast is unchecked, so the created object must implement the one-argument listener
        // function; a mismatch would only surface when the dispatcher invokes it.
        @Suppress("UNCHECKED_CAST")
        dispatchToObservers(
            ParentFragmentViewCreator(confInstInfo, newRoomBytes, oldRoomBytes, swithDetailsBytes, 1)
                as (FeatureUiCallback) -> Unit
        )
    }

    /** The feature-switch notice to one observer ([ParentFragmentViewCreator] step 1). */
    @JvmStatic
    fun dispatchBeginSwitchFeature(
        confInstInfo: ConfInstInfo2,
        newRoomBytes: ByteArray,
        oldRoomBytes: ByteArray,
        swithDetailsBytes: ByteArray,
        listener: FeatureUiCallback
    ): Unit? = listener.OnBeginSwitchFeature(
        confInstInfo,
        newRoomBytes,
        oldRoomBytes,
        swithDetailsBytes
    )

    /**
     * isOK and featureType are logged and forwarded unchanged, so any filtering by feature type
     * happens in the observers.
     */
    fun OnFeatureCreated(
        confInstBytes: ByteArray,
        isOK: Boolean,
        featureType: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnFeatureCreated called, confInstInfo=$confInstInfo, isOK=$isOK, featureType=$featureType"
        )
        dispatchToObservers { listener: FeatureUiCallback ->
            listener.OnFeatureCreated(
                confInstInfo,
                isOK,
                featureType
            )
        }
    }

    /**
     * Observers are told which feature type is being destroyed, along with the decoded conference
     * info.
     */
    fun OnFeatureDestroying(
        confInstBytes: ByteArray,
        featureType: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnFeatureDestroying called, confInstInfo=$confInstInfo, featureType=$featureType"
        )
        dispatchToObservers { listener: FeatureUiCallback ->
            listener.OnFeatureDestroying(
                confInstInfo,
                featureType
            )
        }
    }

    /**
     * This follows the same decode, log and dispatch pattern, with the feature type passed
     * through.
     */
    fun OnPrepareFeatureMaterial(
        confInstBytes: ByteArray,
        featureType: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnPrepareFeatureMaterial called, confInstInfo=$confInstInfo, featureType=$featureType"
        )
        dispatchToObservers { listener: FeatureUiCallback ->
            listener.OnPrepareFeatureMaterial(
                confInstInfo,
                featureType
            )
        }
    }

    /**
     * The final-room and switch-result arrays are forwarded raw and are not logged; only the
     * conference info appears in the log line.
     */
    fun OnSwitchFeature(confInstBytes: ByteArray, finalRoomBytes: ByteArray, switchResultBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnSwitchFeature called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers { listener: FeatureUiCallback ->
            listener.OnSwitchFeature(
                confInstInfo,
                finalRoomBytes,
                switchResultBytes
            )
        }
    }

    /**
     * All handlers here, including the begin-switch path, go through this synchronous delegate.
     */
    override fun dispatchToObservers(block: (FeatureUiCallback) -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (FeatureUiCallback) -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }
}
