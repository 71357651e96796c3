package us.zoom.proguard

import android.widget.Toast
import us.zoom.libtools.ZmBaseApplication

/**
 * Stand-in for the meeting SDK's toast helper (not in this tree): a toast over the SDK's context, if it runs; short
 * unless a Toast duration is given.
 */
object ToastUtils {
    @JvmStatic
    fun showToast(text: CharSequence?) {
        val context = ZmBaseApplication.getAppContext() ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(text: CharSequence?, duration: Int) {
        val context = ZmBaseApplication.getAppContext() ?: return
        Toast.makeText(context, text, duration).show()
    }

    @JvmStatic
    fun showToast(resId: Int, duration: Int) {
        val context = ZmBaseApplication.getAppContext() ?: return
        Toast.makeText(context, resId, duration).show()
    }
}
