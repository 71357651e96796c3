/*
 * Clears visitor data through AuthModule.clearVisitorData, then, inside AppScope.execute, resets
 * ActivityTracker.flagUpdate and reports either success or an ApiError.FetchRequest to the
 * optional callback.
 */
package app.auth

import callback.ResultCallback
import result.ApiError
import result.ChannelRequest
import scope.AppScope
import session.AuthSession
import tracking.ActivityTracker

/**
 * Clears the visitor data for [authSession], then reports the outcome to [callback] through [AppScope].
 */
class ApplyAuthLambda(
    private val clearVisitor: Boolean,
    private val authSession: AuthSession?,
    private val callback: ResultCallback<Unit>?
) {
    suspend operator fun invoke() {
        val clearedResult = AuthModule.clearVisitorData(clearVisitor, authSession)

        // Any success counts, even when its value is false or null, while any failure is replaced
        // by ApiError.DEFAULT, so the original error detail is not passed on.
        val mobilistenResult: ChannelRequest<Boolean?> = if (clearedResult.isSuccess) {
            ChannelRequest(clearedResult.value)
        } else {
            ChannelRequest(ApiError.DEFAULT)
        }
        AppScope.execute {
            ActivityTracker.flagUpdate = false
            if (!mobilistenResult.isSuccess) {
                if (callback != null) {
                    val mobilistenError = mobilistenResult.error
                    // A null error, code or message falls back to -1 or an empty message.
                    callback.onComplete(ChannelRequest(ApiError.FetchRequest(
                        mobilistenError?.code ?: -1,
                        mobilistenError?.message ?: ""
                    )))
                }
            } else {
                callback?.onComplete(ChannelRequest(Unit))
            }
        }
    }
}
