package us.zoom.proguard

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Stand-in for the SDK build's shrunk fragment result helper (not in this tree): a tablet dialog carries the id of
 * the screen that asked for it and the request code in its arguments, and hands its result there through
 * androidx's fragment result API (the result bundle keyed by that id, with the request code added).
 */
object FragmentResultHelper {
    const val ARG_RESULT_TARGET_ID = "fragment_result_target_id"
    const val ARG_REQUEST_CODE = "fragment_result_request_code"

    /** Puts the asking screen's id and the request code into a dialog's arguments. */
    @JvmStatic
    fun putTargetArgs(args: Bundle, resultTargetId: String?, requestCode: Int) {
        args.putString(ARG_RESULT_TARGET_ID, resultTargetId)
        args.putInt(ARG_REQUEST_CODE, requestCode)
    }

    /** Sends a result to the screen named in the fragment's arguments; without one, it goes nowhere. */
    @JvmStatic
    fun sendResult(fragment: Fragment, result: Bundle) {
        val args = fragment.arguments ?: return
        val targetId = args.getString(ARG_RESULT_TARGET_ID) ?: return
        result.putInt(ARG_REQUEST_CODE, args.getInt(ARG_REQUEST_CODE))
        fragment.parentFragmentManager.setFragmentResult(targetId, result)
    }
}
