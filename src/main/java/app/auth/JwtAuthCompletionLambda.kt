/*
 * Authenticates with a SalesIQ JWT and runs onComplete on success. On any failure whose code is
 * not 6301, it removes the stored screen name, app id and channel entries, marks embedding as not
 * allowed, resets userVisitorCleared and refreshes the launcher.
 */
package app.auth

import androidx.core.content.edit
import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.ui.models.SalesIQJWTAuth
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import launcher.LauncherManager
import session.ChatSessionState
import tracking.ActivityTracker
import tracking.ChatStateHolder

class JwtAuthCompletionLambda(
    private val auth: SalesIQJWTAuth,
    private val authType: AuthenticationType,
    private val onComplete: () -> Unit,
    private val sharedState: ChatStateHolder,
) {
    suspend operator fun invoke() {
        val result = AuthModule.authServiceLazy.value.coreContext.authenticate(auth, authType)
        if (result.isSuccess) {
            onComplete()
            return
        }
        // The cast requires the failed result's error to be a SalesIQResult.Error, and a null code
        // becomes -1, which takes the reset path.
        val code = (result.getError() as SalesIQResult.Error).code
        val errorCode = code ?: -1
        if (errorCode != 6301) {
            ChatSessionState.sessionState().edit {
                remove("screenname")
                remove("app_id")
                remove("android_channel")
                putBoolean("embednotallowed", true)
            }
            ActivityTracker.userVisitorCleared = false
            LauncherManager.refreshLauncher(false)
        }
    }
}
