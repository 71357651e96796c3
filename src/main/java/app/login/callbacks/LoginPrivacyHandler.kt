/*
 * Either opens the in-app web view with the privacy policy label after a login-screen click, or
 * forwards a reference and screen parameters to another handler, depending on the case number.
 */
package app.login.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.ui.login.external_browser.WebViewActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlin.jvm.internal.Ref
import us.zoom.proguard.tr4

// Runs one of several unrelated callbacks, selected by caseIndex.
class LoginPrivacyHandler(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val context: Context = target as LoginActivity
                // The view is cast only to check the argument's type; a null or non-View argument
                // throws.
                p1 as View
                val intent = Intent(context, WebViewActivity::class.java)
                // LoginTermsHandler uses the same extra key with "TermOfUse", so only this value
                // differs between the two pages.
                intent.putExtra("STRING_EXTRA", "Privacy Policy")
                context.startActivity(intent)
                return Unit
            }
            else -> return tr4.c.c(target as Ref.BooleanRef, p1 as ConfAppProtos.TScreensParam?)
        }
    }
}
