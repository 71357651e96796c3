/*
 * Pairs optional encrypted request data with the non-null CryptResult of a handshake.
 */
package app.security

import app.crypt.CryptResult

data class EncryptedRequestBodyWithParamsAndHandshake(
    val encryptedData: EncryptedRequestBodyWithParams?,
    val handshake: CryptResult
)
