/*
 * Routes three callback shapes through one function value: case 0 handles a click on the terms
 * link of the login screen by starting WebViewActivity with a page label, while case 1 and the
 * default cast target and argument and forward them to other handlers.
 */
package app.login.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.ui.login.external_browser.WebViewActivity
import us.zoom.proguard.j12
import us.zoom.proguard.ly4
import us.zoom.zimmsg.mentions.IMMentionsDataSource

// Runs one of several unrelated callbacks, selected by caseIndex.
class LoginTermsHandler(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val context: Context = target as LoginActivity
                p1 as View
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("STRING_EXTRA", "TermOfUse")
                context.startActivity(intent)
                return Unit
            }
            // Any index other than 0 or 1 reaches the last branch, which expects a List target.
            1 -> return ly4.b(target as ly4, p1 as j12?)
            else -> return IMMentionsDataSource.d(target as List<*>, p1 as us.zoom.zimmsg.mentions.a_2?)
        }
    }
}
