/*
 * Bundles an optional encrypted map result with the CryptResult returned by a handshake.
 */
package app.security

import app.crypt.CryptResult

data class EncryptedDataMapWithHandshake(
    val encryptedData: EncryptedDataMap?,
    val handshake: CryptResult
)
