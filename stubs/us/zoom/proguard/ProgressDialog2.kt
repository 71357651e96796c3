package us.zoom.proguard

import android.app.ProgressDialog
import android.content.Context
import androidx.annotation.StringRes

/** Stand-in for the SDK's progress dialog (not in this tree): Android's spinning progress dialog, its message given by resource. */
@Suppress("DEPRECATION")
class ProgressDialog2(context: Context) : ProgressDialog(context) {
    fun setMessage(@StringRes messageId: Int) = setMessage(context.getString(messageId))
}
