package us.zoom.proguard

import android.app.Activity
import android.content.Intent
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

    /**
     * Lets [fragment] hear the results sent to [resultTargetId] on the manager that holds it: each comes to its
     * `onActivityResult` with the request code the result carries, as a result that went well.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun register(fragment: Fragment, resultTargetId: String) {
        registeredIds.add(resultTargetId)
        fragment.parentFragmentManager.setFragmentResultListener(resultTargetId, fragment) { _, result ->
            fragment.onActivityResult(result.getInt(ARG_REQUEST_CODE), Activity.RESULT_OK, Intent().putExtras(result))
        }
    }

    private val registeredIds = LinkedHashSet<String>()

    /** Drops the results still waiting, in [activity]'s manager, for the screens registered here. */
    @JvmStatic
    fun clear(activity: Activity?) {
        val manager = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager ?: return
        registeredIds.forEach { manager.clearFragmentResult(it) }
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
