/*
 * Holds lazily built auth, visitor, config, device and session services that all share one
 * CoreContext, created on first use. Clearing visitor data suspends on the IO dispatcher until the
 * chat SDK's completion callback resumes it, while authenticate blocks its caller.
 */
package app.auth

import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.provider.MobilistenInitProvider
import app.misc.callbacks.CoreContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import session.AuthSession
import tracking.ActivityTracker
import usecases.AuthComponent
import usecases.AuthPreferences
import usecases.AuthService
import usecases.AuthSettings
import usecases.AuthStateService
import usecases.ChatRegistrationService
import usecases.ConfigService
import usecases.DeviceService
import usecases.SessionService
import usecases.VisitorService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AuthModule {
    @JvmField
    val coreContextLazy = lazy {
        // Under CoreContext.lock, an existing CoreContext.instance is reused, and a new one is
        // created and stored only when none is set.
        synchronized(CoreContext.lock) {
            CoreContext.instance ?: CoreContext().also { CoreContext.instance = it }
        }
    }
    @JvmField
    val authServiceLazy = lazy { AuthService(getCoreContext()) }
    @JvmField
    val visitorServiceLazy = lazy { VisitorService(getCoreContext()) }
    @JvmField
    val authStateLazy = lazy { AuthStateService(getCoreContext()) }
    @JvmField
    val authComponentLazy = lazy { AuthComponent(getCoreContext()) }
    private val authPreferencesLazy = lazy {
        // The result is discarded, and the call only makes sure the shared CoreContext exists
        // before AuthPreferences is constructed.
        getCoreContext()
        AuthPreferences()
    }
    @JvmField
    val configServiceLazy = lazy { ConfigService(getCoreContext()) }
    @JvmField
    val deviceServiceLazy = lazy { DeviceService(getCoreContext()) }
    @JvmField
    val chatRegistrationLazy = lazy { ChatRegistrationService(getCoreContext()) }
    @JvmField
    val authSettingsLazy = lazy { AuthSettings(getCoreContext()) }
    @JvmField
    val sessionServiceLazy = lazy { SessionService(getCoreContext()) }

    fun getCoreContext(): CoreContext = coreContextLazy.value

    suspend fun clearVisitorData(clearChat: Boolean, session: AuthSession?): SalesIQResult<Boolean> =
        withContext(NonCancellable + Dispatchers.IO) {
            val clearResult = visitorServiceLazy.value.coreContext.clearVisitorId()
            // If neither branch resumes the continuation, this call never returns.
            suspendCoroutine<SalesIQResult<Boolean>> { continuation ->
                if (clearResult.isSuccess) {
                    // Reached only after the visitor id is cleared, and once the SDK callback
                    // runs, the result is always SalesIQResult(true) without inspecting what the
                    // SDK reports.
                    ZohoLiveChat.clearDataForRegisterVisitor(
                        MobilistenInitProvider.Companion.getApplication(),
                        clearChat,
                        clearChat,
                        session,
                        null,
                        null
                    ) {
                        // With clearChat true, userVisitorCleared keeps its current value.
                        if (!clearChat) {
                            ActivityTracker.userVisitorCleared = false
                        }
                        continuation.resume(SalesIQResult(true))
                    }
                } else {
                    // The failed clearVisitorId result is returned as is, cast to the Boolean
                    // result type.
                    @Suppress("UNCHECKED_CAST")
                    continuation.resume(
                        if (clearResult.isSuccess) clearResult.withValue(false)
                        else clearResult as SalesIQResult<Boolean>
                    )
                }
            }
        }

    @JvmStatic
    fun authenticate(auth: AuthSession, authType: AuthenticationType): SalesIQResult<Unit> {
        // runBlocking holds the calling thread until authentication finishes, so this is usable
        // from Java through JvmStatic.
        return runBlocking {
            authServiceLazy.value.coreContext.authenticate(auth, authType)
        }
    }

    fun getCurrentSession(): AuthSession? = authComponentLazy.value.coreContext.getCurrentSession().value

    /**
     * A missing value is treated as disabled.
     */
    fun isEnabled(): Boolean = configServiceLazy.value.coreContext.isEnabled().value ?: false
}
