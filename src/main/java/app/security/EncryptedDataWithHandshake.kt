/*
 * Bundles optional encrypted body data with the CryptResult returned by a handshake.
 */
package app.security

import app.crypt.CryptResult

data class EncryptedDataWithHandshake(
    val encryptedData: EncryptedData?,
    val handshake: CryptResult
)
