package com.belrozo.videobox.login

import android.app.Activity
import android.os.CancellationSignal
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import com.belrozo.videobox.ptapp.PTAppProtos

/**
 * Stand-in for the client's passkey manager (not in this tree): a passkey sign-in asks the system's
 * credential manager with the request that the sign-in service hands out; that service is not in this
 * build, so no request is there and a passkey is always unavailable.
 */
class PasskeyManager {
    interface PreparePasskeyCallback {
        fun onAvailable()
        fun onUnavailable(error: GetCredentialException?)
        fun onCreateCredentialFailed(error: CreateCredentialException)
    }

    interface AuthenticateCallback {
        fun onSuccess(params: PTAppProtos.PasskeySigninParamsProto)
        fun onError(error: Exception)
    }

    fun preparePasskey(
        activity: Activity,
        assertionResult: PTAppProtos.PasskeyAssertionResultProto,
        cancellationSignal: CancellationSignal,
        callback: PreparePasskeyCallback,
    ) {
        callback.onUnavailable(GetCredentialUnsupportedException("No passkey request without the sign-in service"))
    }

    fun authenticateWithPasskey(
        activity: Activity,
        assertionResult: PTAppProtos.PasskeyAssertionResultProto,
        cancellationSignal: CancellationSignal,
        callback: AuthenticateCallback,
    ) {
        callback.onError(GetCredentialUnsupportedException("No passkey request without the sign-in service"))
    }
}
