/*
 * Serves several typed callbacks behind one untyped function; case 0 saves a successful access
 * token from the login activity into preferences, while the other cases cast their arguments and
 * forward them.
 */
package app.login.callbacks

import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.token.AccessTokenResponse
import com.bratemex.aol.ui.login.LoginActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.ptapp.IMProtos
import kotlin.jvm.internal.Ref
import us.zoom.proguard.ho1
import us.zoom.proguard.tr4
import us.zoom.zimmsg.mentions.IMMentionsDataSource

// Runs one of several unrelated callbacks, selected by caseIndex.
class LoginTokenCallback(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val activity = target as LoginActivity
                // A null response or any code other than 1 is ignored silently: nothing is stored
                // and Unit is still returned.
                val response = p1 as AccessTokenResponse?
                if (response != null && response.code == 1) {
                    val manager = PrefManager(activity)
                    // The same result value is written under two keys, so readers of either key
                    // see the new token.
                    manager.setPrefData("token", response.result)
                    manager.setPrefData("drm_auth_token", response.result)
                }
                return Unit
            }
            1 -> return ho1.y1(target as androidx.lifecycle.p0_2, p1 as CharSequence?)
            2 -> return tr4.c.d(target as Ref.BooleanRef, p1 as ConfAppProtos.TScreensParam?)
            else -> return IMMentionsDataSource.a(target as ArrayList<*>, p1 as IMProtos.MessageSearchResult?)
        }
    }
}
