package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the meeting SDK's privacy notice, a page whose address the signed-in engine gives (the
 * native engine is not rebuilt here): with no engine there is no page, and the request is logged.
 */
object PrivacyNoticeHelper {
    private const val TAG = "PrivacyNoticeHelper"

    @JvmStatic
    fun showPrivacyNotice(fragment: Fragment) {
        Logger4.w(TAG, "no privacy notice page without the engine (from %s)", fragment.javaClass.simpleName)
    }
}
