package us.zoom.proguard

import androidx.fragment.app.DialogFragment

/**
 * Stand-in for the AI companion's in-meeting dialog controller (not in this tree), as far as its built
 * callers reach it. **Engine stand-in**: the note to a host about regulated users in the meeting comes
 * from the engine, which is not here, so there is none; the disclaimer is never skipped; agreeing to it,
 * leaving over it and asking the host to stop the companion are the engine's to carry out: logged, and the
 * disclaimer closes.
 */
object AICPlusDialogController {
    private const val TAG = "AICPlusDialogController"

    @JvmStatic
    fun shouldSkipDisclaimer(): Boolean = false

    @JvmStatic
    fun onConfirm(dialog: DialogFragment, tag: String) {
        Logger4.i(TAG, "disclaimer agreed: $tag")
        dialog.dismissAllowingStateLoss()
    }

    @JvmStatic
    fun onLeave(dialog: DialogFragment, tag: String) {
        Logger4.i(TAG, "leave over the disclaimer: $tag")
        dialog.dismissAllowingStateLoss()
    }

    /** Staying in the meeting over a regulated-user disclaimer: logged, and the disclaimer closes. */
    @JvmStatic
    fun handleStayAnyways(dialog: DialogFragment, tag: String) {
        Logger4.i(TAG, "stay over the disclaimer: $tag")
        dialog.dismissAllowingStateLoss()
    }

    /** Asking the host to turn the companion on: the engine's to send, logged. */
    @JvmStatic
    fun requestHostToTurnOn() {
        Logger4.i(TAG, "ask the host to turn the companion on")
    }

    @JvmStatic
    fun askHostToStop(fromDisclaimer: Boolean) {
        Logger4.i(TAG, "ask the host to stop the companion, from the disclaimer: $fromDisclaimer")
    }

    /** The note about the meeting's regulated users, shown in red under a turn-on question: none. */
    @JvmStatic
    fun getRegulatedUsersMessage(confInfo: ConfInstInfo2?): String? = null
}
