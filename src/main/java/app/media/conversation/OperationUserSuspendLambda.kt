/*
 * Fetches the user for the operation user's id through CallManager's instance and passes the
 * result to CallManager.handleResult; a null operationUser sends a null id.
 */
package app.media.conversation

import livechat.di.CallManager
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import f10.o0_2

class OperationUserSuspendLambda(
    private val mediaResponse: MediaResponse
) : suspend (o0_2) -> Unit {
    override suspend fun invoke(p1: o0_2) {
        val user = CallManager.instance.fetchUser(mediaResponse.operationUser?.id)
        CallManager.handleResult(user = user)
    }
}
