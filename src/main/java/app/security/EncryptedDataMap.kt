/*
 * Holds an optional map of encrypted string values and an optional header string.
 */
package app.security

data class EncryptedDataMap(
    val encryptedMap: Map<String, String>?,
    val header: String?
)
