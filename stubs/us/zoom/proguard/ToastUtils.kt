package us.zoom.proguard

import android.widget.Toast
import us.zoom.libtools.ZmBaseApplication

/** Stand-in for the meeting SDK's toast helper (not in this tree): a short toast over the SDK's context, if it runs. */
object ToastUtils {
    @JvmStatic
    fun showToast(text: CharSequence?) {
        val context = ZmBaseApplication.getAppContext() ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
