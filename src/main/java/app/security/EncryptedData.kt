/*
 * Holds an optional encrypted body string together with its required header string.
 */
package app.security

data class EncryptedData(
    val body: String?,
    val header: String
)
