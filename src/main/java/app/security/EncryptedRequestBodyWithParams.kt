/*
 * Carries an OkHttp request body, an optional encrypted parameters string and a header.
 */
package app.security

import okhttp3.RequestBody

data class EncryptedRequestBodyWithParams(
    val body: RequestBody,
    val encryptedParams: String?,
    val header: String
)
