package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting engine's push-toast handler (the native engine is not rebuilt here; see
 * README): it would act on, dismiss or close a toast the engine pushed; with no engine there is no
 * toast to act on, so each call only logs.
 */
class ZpnsToastHandler {
    fun performToastAction(toast: ConfAppProtos.ZmZpnsToastProto) {
        Logger4.info(TAG, "performToastAction: no meeting engine, uuid=${toast.uuid}")
    }

    fun dismissToast(toast: ConfAppProtos.ZmZpnsToastProto) {
        Logger4.info(TAG, "dismissToast: no meeting engine, uuid=${toast.uuid}")
    }

    fun closeToast(toast: ConfAppProtos.ZmZpnsToastProto) {
        Logger4.info(TAG, "closeToast: no meeting engine, uuid=${toast.uuid}")
    }

    private companion object {
        const val TAG = "ZpnsToastHandler"
    }
}
